package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Closes the rate dialog and opens this app's store page; with no store app nothing opens.
 */
class RateAppOkListener implements View.OnClickListener
{
	final Xpoetrasajx1 splashActivity;
	private final Dialog dialog;

	RateAppOkListener(Xpoetrasajx1 splashActivity3, Dialog dialog2) {
		this.splashActivity = splashActivity3;
		this.dialog = dialog2;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		try {
			splashActivity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + splashActivity.getPackageName())));
		} catch (Exception e) {
		}
	}
}
