package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog and does nothing else.
 */
class DismissPromptClickListener implements View.OnClickListener
{
	final Biosnaiuiosizz1 mainActivity;
	private final Dialog dialog;

	DismissPromptClickListener(Biosnaiuiosizz1 mainActivity3, Dialog dialog2) {
		this.mainActivity = mainActivity3;
		this.dialog = dialog2;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
