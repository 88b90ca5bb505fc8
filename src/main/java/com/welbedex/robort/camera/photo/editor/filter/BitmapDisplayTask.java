/*
 * Runnable posted to the UI thread by FilterLoaderThread that hides the loading view and shows a
 * rendered filter bitmap, or the loader's placeholder when the bitmap is null.
 */
package com.welbedex.robort.camera.photo.editor.filter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class BitmapDisplayTask implements Runnable {
    final FilterBitmapLoader loader;
    Bitmap bitmap;
    ImageView imageView;
    View loadingView;

    public BitmapDisplayTask(FilterBitmapLoader loader, Bitmap bitmap, ImageView imageView, View loadingView) {
        this.loader = loader;
        this.bitmap = bitmap;
        this.imageView = imageView;
        this.loadingView = loadingView;
    }

    @Override
    public void run() {
        try {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else if (loader.placeholderResId != 0) {
                imageView.setImageResource(loader.placeholderResId);
            }
        } catch (OutOfMemoryError ex) {
            // On OutOfMemoryError the bitmap is recycled and the reference dropped, so its pixel
            // memory can be reclaimed before the gc request.
            if (bitmap != null) {
                bitmap.recycle();
            }
            bitmap = null;

            System.gc();
            ex.printStackTrace();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
