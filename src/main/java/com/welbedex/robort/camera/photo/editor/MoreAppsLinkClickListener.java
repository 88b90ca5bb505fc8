/*
 * Closes a dialog, then opens the store page of AppConstants.dslrPackage when a network is
 * available, otherwise shows a short toast.
 */
package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.welbedex.robort.camera.photo.editor.manubar.AppConstants;

class MoreAppsLinkClickListener implements View.OnClickListener
{
	final Xpoetrasajx1 homeActivity;
	private final Dialog dialog;

	MoreAppsLinkClickListener(Xpoetrasajx1 homeActivity, Dialog dialog) {
		this.homeActivity = homeActivity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Dismissed before the network check, so it closes whether or not the store opens.
		dialog.dismiss();
		if (CollageApp.isNetworkAvailable(homeActivity
				.getApplicationContext())) {

			try {
				// Any exception from starting the store activity is caught and ignored, leaving
				// the user on the current screen.
				homeActivity.startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + AppConstants.dslrPackage)));
			} catch (Exception e) {
			}
		} else {
			// Application context keeps the toast independent of the activity window.
			Toast.makeText(homeActivity.getApplicationContext(),
					"Please Connect Internet....",
					Toast.LENGTH_SHORT).show();
		}
	}
}
