package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the permission dialog and asks for the storage permission again.
 */
class PermissionOkListener implements View.OnClickListener
{
	final Xpoetrasajx1 homeActivity;
	private final Dialog dialog;

	PermissionOkListener(Xpoetrasajx1 homeActivity, Dialog dialog) {
		this.homeActivity = homeActivity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Dismissed before the permission call, so the dialog closes whatever that call does.
		dialog.dismiss();
		homeActivity.hasStoragePermission();
	}
}
