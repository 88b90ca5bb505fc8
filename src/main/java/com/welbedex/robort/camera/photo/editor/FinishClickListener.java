package com.welbedex.robort.camera.photo.editor;

import android.view.View;

/**
 * Finishes the activity.
 */
class FinishClickListener implements View.OnClickListener
{
	final Xpoetrasajx1 splashActivity1;

	FinishClickListener(Xpoetrasajx1 splashActivity3) {
		this.splashActivity1 = splashActivity3;
	}

	@Override
	public void onClick(View v) {
		splashActivity1.finish();
	}
}
