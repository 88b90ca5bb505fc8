/*
 * Listener attached to each grid image load. On completion it only calls the library's default
 * handling, and it leaves every other event to SimpleImageLoadingListener.
 */
package com.welbedex.robort.camera.photo.editor;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class PhotoLoadListener extends SimpleImageLoadingListener {
    final PhotoAdapter adapter;

    PhotoLoadListener(PhotoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
    }
}
