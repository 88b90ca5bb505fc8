/*
 * Each click replaces CollageApp.previewBitmap with a copy rotated 90 degrees clockwise, which
 * swaps width and height, and shows the copy in the crop view.
 */
package com.welbedex.robort.camera.photo.editor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateClickListener implements View.OnClickListener {
	final CropActivity owner;

	RotateClickListener(CropActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// A missing preview or a failed copy is ignored, and the old bitmap stays.
		try {
			Matrix matrix = new Matrix();
			matrix.postRotate(90);
			CollageApp.previewBitmap = Bitmap.createBitmap(
					CollageApp.previewBitmap, 0, 0,
					CollageApp.previewBitmap.getWidth(),
					CollageApp.previewBitmap.getHeight(), matrix, true);
			owner.cropView.setImageBitmap(CollageApp.previewBitmap);
		} catch (Exception e) {
		}
	}
}
