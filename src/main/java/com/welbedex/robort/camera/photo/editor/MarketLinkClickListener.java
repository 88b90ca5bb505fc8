/*
 * Closes a dialog and opens the store page of the app package given at construction, or shows a
 * toast when no network is available.
 */
package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MarketLinkClickListener implements View.OnClickListener {
	final Biosnaiuiosizz1 creationsActivity;
	private final Dialog dialog;
	private final String appPackage;

	MarketLinkClickListener(Biosnaiuiosizz1 creationsActivity, Dialog dialog,
			String appPackage) {
		this.creationsActivity = creationsActivity;
		this.dialog = dialog;
		this.appPackage = appPackage;
	}

	@Override
	public void onClick(View v) {
		// The dialog closes before the network check, so it closes in both branches.
		dialog.dismiss();
		if (CollageApp
				.isNetworkAvailable(creationsActivity.getApplicationContext())) {
			try {
				creationsActivity.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + appPackage)));
			} catch (Exception e) {
			}
		} else {
			// Shown only when CollageApp.isNetworkAvailable returns false.
			Toast.makeText(creationsActivity.getApplicationContext(),
					"Please Connect Internet....", Toast.LENGTH_SHORT)
					.show();
		}
	}
}
