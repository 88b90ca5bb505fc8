package com.welbedex.robort.camera.photo.editor;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.f.c;

/**
 * Image-load callback tied to an ImageListAdapter; completion is passed straight to the base
 * handler.
 */
class ImageLoadCompleteListener extends c {
    final ImageListAdapter owner;

    ImageLoadCompleteListener(ImageListAdapter this$0) {
        super();
        this.owner = this$0;
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        // Only forwards to the base class, so completion behaves exactly as in the parent.
        super.a(imageUri, view, loadedImage);
    }
}
