/*
 * Ad listener that holds an ImageResultActivity; its close callback is empty, so closing an ad
 * does nothing more.
 */
package com.welbedex.robort.camera.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final ImageResultActivity activity;

    AdClosedListener(ImageResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
    }
}
