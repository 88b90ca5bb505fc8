package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Closes the dialog, then opens the store page for the package id given at construction.
 */
class ShareMarketLinkClickListener implements View.OnClickListener
{
    final Xpoetrasajx1 splashActivity;
    private final Dialog dialog;
    private final String url;

    ShareMarketLinkClickListener(Xpoetrasajx1 paramGoogleAdsInitializationListener, Dialog paramDialog, String paramString)
    {
        this.splashActivity = paramGoogleAdsInitializationListener;
        this.dialog = paramDialog;
        this.url = paramString;
    }

    @Override
    public void onClick(View paramView)
    {
        this.dialog.dismiss();
        if (CollageApp.isNetworkAvailable(this.splashActivity.getApplicationContext())) {
            try
            {
                // Launch errors are swallowed; with no network a toast is shown instead.
                this.splashActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.url)));
            }
            catch (Exception localException) {}
        } else {
            Toast.makeText(this.splashActivity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
