/*
 * Dismisses the dialog, then opens the store page for the package given at construction when a
 * network is active, or shows a toast when there is none.
 */
package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppLinkClickListener implements View.OnClickListener {
    final ImageResultActivity activity;
    private final String packageName;
    private final Dialog dialog;

    RateAppLinkClickListener(ImageResultActivity activity, Dialog dialog, String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (CollageApp.isNetworkAvailable(this.activity.getApplicationContext())) {
            try {
                // If no app handles the market: URI, startActivity throws and the catch hides it,
                // so nothing follows the dialog closing.
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
