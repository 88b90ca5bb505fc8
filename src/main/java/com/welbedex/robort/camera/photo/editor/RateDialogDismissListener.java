package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog and does nothing else.
 */
class RateDialogDismissListener implements View.OnClickListener
{
	final Xpoetrasajx1 splashActivity;
	private final Dialog dia;

	RateDialogDismissListener(Xpoetrasajx1 splashActivity3, Dialog dialog) {
		this.splashActivity = splashActivity3;
		this.dia = dialog;
	}

	@Override
	public void onClick(View v) {
		dia.dismiss();
	}
}
