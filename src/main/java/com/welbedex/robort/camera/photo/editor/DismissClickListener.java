package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.view.View;

/**
 * Closing the given dialog is the whole action. Nothing else runs on this click.
 */
class DismissClickListener implements View.OnClickListener {
    final Biosnaiuiosic1 activity;
    private final Dialog dialog;

    DismissClickListener(Biosnaiuiosic1 activity2, Dialog dialog2) {
        this.activity = activity2;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
