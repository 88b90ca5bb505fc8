/*
 * Shows a cancelable Yes/No confirmation before removing the current creation;
 * ConfirmDeleteListener does the deletion and CancelDeleteListener handles No, and both reach the
 * activity through this listener's activity field.
 */
package com.welbedex.robort.camera.photo.editor;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DeletePhotoClickListener implements View.OnClickListener {
    final ImageResultActivity activity;

    DeletePhotoClickListener(ImageResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle("Delete photo");
        alertDialogBuilder.setMessage("Are you sure you want to remove this creation?");
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton("Yes", new ConfirmDeleteListener(this));
        alertDialogBuilder.setNegativeButton("No", new CancelDeleteListener(this));
        alertDialogBuilder.create().show();
    }
}
