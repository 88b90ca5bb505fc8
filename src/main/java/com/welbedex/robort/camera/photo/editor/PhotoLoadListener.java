package com.welbedex.robort.camera.photo.editor;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.f.c;

class PhotoLoadListener extends c {
    final PhotoAdapter adapter;

    PhotoLoadListener(PhotoAdapter adapter2) {
        this.adapter = adapter2;
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        super.a(imageUri, view, loadedImage);
    }
}
