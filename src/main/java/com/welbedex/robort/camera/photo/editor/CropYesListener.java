package com.welbedex.robort.camera.photo.editor;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Yes in the "Photo Crop" dialog: picks a photo with request 100, whose result opens Copphotos.
 */
class CropYesListener implements DialogInterface.OnClickListener
{
	final Xpoetrasajx1 homeActivity;
	private final int requestCode;

	CropYesListener(Xpoetrasajx1 homeActivity) {
		// Request code 100 unless another is given.
		this(homeActivity, 100);
	}

	CropYesListener(Xpoetrasajx1 homeActivity, int requestCode) {
		this.homeActivity = homeActivity;
		this.requestCode = requestCode;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		// Started from the home activity, so that activity's result handler gets the picked image
		// with this request code.
		homeActivity.startActivityForResult(Intent.createChooser(intent, "Select Image From"), requestCode);
	}
}
