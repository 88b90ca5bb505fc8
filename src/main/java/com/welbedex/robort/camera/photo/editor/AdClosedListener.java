package com.welbedex.robort.camera.photo.editor;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener whose close callback does nothing.
 */
class AdClosedListener extends AdListener {
    final ImageResultActivity activity;

    AdClosedListener(ImageResultActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public void onAdClosed() {
    }
}
