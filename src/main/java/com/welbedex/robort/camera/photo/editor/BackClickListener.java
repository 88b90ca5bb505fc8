/*
 * Click listener that sends each click to the activity's showPromoDialog and keeps no state beyond
 * the activity reference.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.View;

/**
 * The gift button shows the promo dialog.
 */
class BackClickListener implements View.OnClickListener {
    final ImageResultActivity activity;

    BackClickListener(ImageResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showPromoDialog();
    }
}
