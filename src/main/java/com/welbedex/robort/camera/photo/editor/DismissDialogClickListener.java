/*
 * Closes the supplied Dialog on a click and touches nothing else, including the stored activity.
 */
package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final ImageResultActivity activity;
    private final Dialog dialog;

    DismissDialogClickListener(ImageResultActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
