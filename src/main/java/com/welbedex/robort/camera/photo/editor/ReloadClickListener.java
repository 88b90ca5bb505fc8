package com.welbedex.robort.camera.photo.editor;

import android.view.View;

/**
 * Shows the featured-app dialog again.
 */
class ReloadClickListener implements View.OnClickListener
{
	final Xpoetrasajx1 splashActivity;

	ReloadClickListener(Xpoetrasajx1 splashActivity3) {
		this.splashActivity = splashActivity3;
	}

	@Override
	public void onClick(View v) {
		splashActivity.showFeaturedAppDialog();
	}
}
