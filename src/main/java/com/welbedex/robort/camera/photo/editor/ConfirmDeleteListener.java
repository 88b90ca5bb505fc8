/*
 * Yes-button handler for the delete-photo dialog: it deletes the file at CollageApp.photoPath if
 * one exists, refreshes the media store, shows a toast and closes the activity.
 */
package com.welbedex.robort.camera.photo.editor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeletePhotoClickListener owner;

    ConfirmDeleteListener(DeletePhotoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        File photoFile = new File(CollageApp.photoPath);
        if (photoFile.isFile()) {
            new File(CollageApp.photoPath).delete();
            // The two version checks exclude each other, so exactly one broadcast goes out: a
            // single-file scan from API 19 on, and a whole-storage mount broadcast below it.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                owner.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(CollageApp.photoPath))));
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                owner.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            }
            Toast.makeText(this.owner.activity, "Delete Photo", Toast.LENGTH_SHORT).show();
        }
        // Runs even when no file was found, so the screen closes either way.
        this.owner.activity.finish();
    }
}
