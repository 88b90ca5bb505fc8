package com.welbedex.robort.camera.photo.editor;

/**
 * No in the "Photo Crop" dialog: the same pick with request 200, whose result opens the tattoo
 * editor with the photo uncropped.
 */
class CropNoListener extends CropYesListener
{
	CropNoListener(Xpoetrasajx1 homeActivity) {
		// Same pick; only request code 200 differs, and it selects the uncropped path.
		super(homeActivity, 200);
	}
}
