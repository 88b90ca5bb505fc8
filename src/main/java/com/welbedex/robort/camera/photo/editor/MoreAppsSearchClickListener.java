/*
 * On click, opens the store search URL in CollageApp.marketSearchUrl when a network is available,
 * and shows a toast when it is not. The dialog is cancelled afterwards in both cases.
 */
package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MoreAppsSearchClickListener implements View.OnClickListener
{
	final Xpoetrasajx1 homeActivity;
	private final Dialog dialog;

	MoreAppsSearchClickListener(Xpoetrasajx1 homeActivity, Dialog dialog) {
		this.homeActivity = homeActivity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{

		if (CollageApp.isNetworkAvailable(homeActivity
				.getApplicationContext())) {
			// ACTION_VIEW on the URL lets the system pick the handler; if none exists,
			// ActivityNotFoundException is thrown.
			final Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(CollageApp.marketSearchUrl));
			try {
				homeActivity.startActivity(intent);
			} catch (final ActivityNotFoundException e) {
				Toast.makeText(homeActivity,
						"You don't have Google Play installed OR Internet connection",
						Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(homeActivity.getApplicationContext(),
					"Please Connect Internet....", Toast.LENGTH_SHORT)
					.show();
		}

		// Cancelled last, after the store attempt or toast, so the dialog also closes when the
		// store is missing.
		dialog.cancel();
	}
}
