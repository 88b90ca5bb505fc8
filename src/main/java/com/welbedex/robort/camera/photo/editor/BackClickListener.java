package com.welbedex.robort.camera.photo.editor;

import android.view.View;

/**
 * Back press shows the promo dialog instead of leaving.
 */
class BackClickListener implements View.OnClickListener {
    final ImageResultActivity activity;

    BackClickListener(ImageResultActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public void onClick(View v) {
        this.activity.showPromoDialog();
    }
}
