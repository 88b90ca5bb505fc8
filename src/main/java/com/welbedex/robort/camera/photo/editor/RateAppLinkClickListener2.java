/*
 * Closes a dialog and opens the store page for AppConstants.dslrPackage from a Biosnaiuiosizz1
 * instance when a network is available; otherwise it shows a toast.
 */
package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.welbedex.robort.camera.photo.editor.manubar.AppConstants;

class RateAppLinkClickListener2 implements View.OnClickListener
{
    final Biosnaiuiosizz1 creationsActivity;
    private final Dialog dialog;

    RateAppLinkClickListener2(Biosnaiuiosizz1 creationsActivity, Dialog dialog)
    {
        this.creationsActivity = creationsActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // Dismissed first, so the dialog closes in both branches.
        this.dialog.dismiss();
        if (CollageApp.isNetworkAvailable(this.creationsActivity.getApplicationContext())) {
            try
            {
                // Exceptions from startActivity, such as a missing store app, are caught and
                // ignored with no message.
                this.creationsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppConstants.dslrPackage)));
            }
            catch (Exception e) {}
        } else {
            // The toast appears only when CollageApp.isNetworkAvailable returns false.
            Toast.makeText(this.creationsActivity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
