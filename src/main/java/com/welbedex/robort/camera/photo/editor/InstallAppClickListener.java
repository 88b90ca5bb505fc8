/*
 * Click handler that closes a dialog and then, when a network is available, opens the store page
 * of the package name given at construction. Without a network it shows a short toast instead, and
 * the dialog is already closed in either case.
 */
package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class InstallAppClickListener implements View.OnClickListener
{
    final Xpoetrasajx1 homeActivity;
    private final Dialog dialog;
    private final String packageName;

    InstallAppClickListener(Xpoetrasajx1 homeActivity, Dialog dialog, String packageName)
    {
        this.homeActivity = homeActivity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v)
    {
        // Dismissing first means the dialog goes away even if the store cannot be opened.
        this.dialog.dismiss();
        if (CollageApp.isNetworkAvailable(this.homeActivity.getApplicationContext())) {
            try
            {
                this.homeActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.packageName)));
            }
            catch (Exception e) {}
        } else {
            // Uses the application context, so the toast does not depend on the activity window.
            Toast.makeText(this.homeActivity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
