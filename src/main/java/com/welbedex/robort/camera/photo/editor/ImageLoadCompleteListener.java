package com.welbedex.robort.camera.photo.editor;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Image-load callback tied to an AlbumAdapterHolder; completion is passed straight to the base
 * handler.
 */
class ImageLoadCompleteListener extends SimpleImageLoadingListener {
    final AlbumAdapterHolder owner;

    ImageLoadCompleteListener(AlbumAdapterHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Only forwards to the base class, so completion behaves exactly as in the parent.
        super.onLoadingComplete(imageUri, view, loadedImage);
    }
}
