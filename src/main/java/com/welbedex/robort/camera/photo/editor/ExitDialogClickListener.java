/*
 * Click handler that dismisses a dialog shown over an Xpoetrasajx1 instance, leaving that activity
 * running.
 */
package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.view.View;

class ExitDialogClickListener implements View.OnClickListener
{
	final Xpoetrasajx1 homeActivity;
	private final Dialog dialog;

	ExitDialogClickListener(Xpoetrasajx1 homeActivity, Dialog dialog) {
		this.homeActivity = homeActivity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// dismiss() rather than cancel(), so an OnCancelListener on the dialog is not invoked.
		dialog.dismiss();
	}
}
