package com.welbedex.robort.camera.photo.editor;

import android.view.View;

/**
 * Passes the click on to the activity's showPromoDialog method and does nothing else.
 */
class RefreshClickListener implements View.OnClickListener {
    final Biosnaiuiosic1 activity;

    RefreshClickListener(Biosnaiuiosic1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showPromoDialog();
    }
}
