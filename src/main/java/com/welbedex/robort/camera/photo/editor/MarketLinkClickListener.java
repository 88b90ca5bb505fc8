package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Closes the dialog, then opens the store page for the package id given at construction.
 */
class MarketLinkClickListener implements View.OnClickListener {
	final Biosnaiuiosizz1 mainActivity;
	private final Dialog dialog;
	private final String url;

	MarketLinkClickListener(Biosnaiuiosizz1 mainActivity3, Dialog dialog2,
			String url2) {
		this.mainActivity = mainActivity3;
		this.dialog = dialog2;
		this.url = url2;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (CollageApp
				.isNetworkAvailable(mainActivity.getApplicationContext())) {
			try {
				// Launch errors are ignored; with no network a toast is shown instead.
				mainActivity.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + url)));
			} catch (Exception e) {
			}
		} else {
			Toast.makeText(mainActivity.getApplicationContext(),
					"Please Connect Internet....", Toast.LENGTH_SHORT)
					.show();
		}
	}
}
