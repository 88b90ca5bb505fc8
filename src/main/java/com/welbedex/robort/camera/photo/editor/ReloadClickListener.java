/*
 * Click handler that reopens the featured-app dialog on Xpoetrasajx1 by calling
 * showFeaturedAppDialog() on each tap.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.View;

class ReloadClickListener implements View.OnClickListener
{
	final Xpoetrasajx1 homeActivity;

	ReloadClickListener(Xpoetrasajx1 homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onClick(View v) {
		homeActivity.showFeaturedAppDialog();
	}
}
