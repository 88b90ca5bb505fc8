/*
 * Dismisses a dialog and, when CollageApp reports a network, opens the store listing for
 * AppConstants.dslrPackage through a market: URI. With no network it shows a short toast instead.
 */
package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.welbedex.robort.camera.photo.editor.manubar.AppConstants;

class DefaultMarketClickListener implements View.OnClickListener {
    final Biosnaiuiosic1 activity;
    private final Dialog dialog;

    DefaultMarketClickListener(Biosnaiuiosic1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (CollageApp.isNetworkAvailable(this.activity.getApplicationContext())) {
            // Any exception from startActivity is caught, for example when no app handles market:
            // links, so the click then only closes the dialog.
            try {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppConstants.dslrPackage)));
                return;
            } catch (Exception e) {
                return;
            }
        }
        Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
    }
}
