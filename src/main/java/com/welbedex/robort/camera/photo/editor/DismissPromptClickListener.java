/*
 * Click handler that dismisses one dialog, held together with a Biosnaiuiosizz1 reference set in
 * the constructor.
 */
package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.view.View;

class DismissPromptClickListener implements View.OnClickListener
{
	final Biosnaiuiosizz1 creationsActivity;
	private final Dialog dialog;

	DismissPromptClickListener(Biosnaiuiosizz1 creationsActivity, Dialog dialog) {
		this.creationsActivity = creationsActivity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// dismiss() closes the dialog without the cancel callback that cancel() would fire.
		dialog.dismiss();
	}
}
