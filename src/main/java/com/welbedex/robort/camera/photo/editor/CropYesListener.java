package com.welbedex.robort.camera.photo.editor;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Yes in the "Photo Crop" dialog: picks a photo with request 100, whose result opens Copphotos.
 */
class CropYesListener implements DialogInterface.OnClickListener
{
	final Xpoetrasajx1 splashActivity;
	private final int requestCode;

	CropYesListener(Xpoetrasajx1 splashActivity3) {
		this(splashActivity3, 100);
	}

	CropYesListener(Xpoetrasajx1 splashActivity3, int requestCode) {
		this.splashActivity = splashActivity3;
		this.requestCode = requestCode;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		splashActivity.startActivityForResult(Intent.createChooser(intent, "Select Image From"), requestCode);
	}
}
