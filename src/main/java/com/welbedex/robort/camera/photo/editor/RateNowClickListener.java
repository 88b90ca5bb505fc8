package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the CollageApp.marketSearchUrl store search when a network is available. The dialog is
 * cancelled on every path.
 */
class RateNowClickListener implements View.OnClickListener
{
	final Xpoetrasajx1 splashActivity1;
	private final Dialog dialog1;

	RateNowClickListener(Xpoetrasajx1 splashActivity3, Dialog dialog2) {
		this.splashActivity1 = splashActivity3;
		this.dialog1 = dialog2;
	}

	@Override
	public void onClick(View v)
	{

		if (CollageApp.isNetworkAvailable(splashActivity1
				.getApplicationContext())) {
			final Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(CollageApp.marketSearchUrl));
			try {
				splashActivity1.startActivity(intent);
			} catch (final ActivityNotFoundException e) {
				// Only ActivityNotFoundException is caught here; other launch errors propagate.
				Toast.makeText(splashActivity1,
						"You don't have Google Play installed OR Internet connection",
						Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(splashActivity1.getApplicationContext(),
					"Please Connect Internet....", Toast.LENGTH_SHORT)
					.show();
		}

		dialog1.cancel();
	}
}
