/*
 * Click handler that finishes the Xpoetrasajx1 instance it was given whenever the attached view is
 * tapped.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.View;

class FinishClickListener implements View.OnClickListener
{
	final Xpoetrasajx1 homeActivity;

	FinishClickListener(Xpoetrasajx1 homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onClick(View v) {
		homeActivity.finish();
	}
}
