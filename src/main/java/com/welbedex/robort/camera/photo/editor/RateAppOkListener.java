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
	final Xpoetrasajx1 homeActivity;
	private final Dialog dialog;

	RateAppOkListener(Xpoetrasajx1 homeActivity, Dialog dialog) {
		this.homeActivity = homeActivity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Dismissed before the launch, so the dialog closes even when the launch fails.
		dialog.dismiss();
		// Any exception from starting the activity is caught here, not only a missing store app.
		try {
			homeActivity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + homeActivity.getPackageName())));
		} catch (Exception e) {
		}
	}
}
