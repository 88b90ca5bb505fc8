/*
 * Negative-button handler for the delete-photo dialog: it only cancels the dialog, so the photo
 * file and the activity stay untouched.
 */
package com.welbedex.robort.camera.photo.editor;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final DeletePhotoClickListener owner;

    CancelDeleteListener(DeletePhotoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
