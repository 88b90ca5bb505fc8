/*
 * The store link is built from AppConstants.dslrPackage; with no connection a toast appears
 * instead, and a failure to start the store intent is caught and ignored.
 */
package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.welbedex.robort.camera.photo.editor.manubar.AppConstants;

/**
 * Closes the dialog and, when a network is present, opens the promoted app's store page.
 */
class RateAppClickListener implements View.OnClickListener {
    final ImageResultActivity activity;
    private final Dialog dialog;

    RateAppClickListener(ImageResultActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // The dialog has already been dismissed at this point, so it closes in both branches.
        if (CollageApp.isNetworkAvailable(this.activity.getApplicationContext())) {
            try {
                // If no installed app handles the market: scheme, startActivity throws and the
                // empty catch leaves the user with no feedback.
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppConstants.dslrPackage)));
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
