package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.view.View;

/**
 * Cancels the dialog, so its cancel listener fires as well.
 */
class CancelDialogClickListener2 implements View.OnClickListener
{
	final Xpoetrasajx1 splashActivity1;
	private final Dialog dialog1;

	CancelDialogClickListener2(Xpoetrasajx1 splashActivity3, Dialog dialog2) {
		this.splashActivity1 = splashActivity3;
		this.dialog1 = dialog2;
	}

	@Override
	public void onClick(View v) {
		dialog1.cancel();
	}
}
