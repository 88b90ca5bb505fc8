package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the permission dialog and asks for the storage permission again.
 */
class PermissionOkListener implements View.OnClickListener
{
	final Xpoetrasajx1 splashActivity;
	private final Dialog dialog;

	PermissionOkListener(Xpoetrasajx1 splashActivity3, Dialog dialog2) {
		this.splashActivity = splashActivity3;
		this.dialog = dialog2;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		splashActivity.hasStoragePermission();
	}
}
