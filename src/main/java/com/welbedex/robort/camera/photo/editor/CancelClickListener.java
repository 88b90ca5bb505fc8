/*
 * Closes the given dialog when the view is clicked. The activity reference is kept, but the click
 * only dismisses the dialog.
 */
package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final Biosnaiuiosic1 activity;
    private final Dialog dialog;

    CancelClickListener(Biosnaiuiosic1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
