/*
 * View click listener that closes the Dialog given at construction; a click changes no other
 * state, so the activity stays as it was.
 */
package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final ImageResultActivity activity;
    private final Dialog dialog;

    CancelDialogClickListener(ImageResultActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
