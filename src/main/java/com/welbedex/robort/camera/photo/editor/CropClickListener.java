/*
 * On click, snapshots the crop layout into CollageApp.previewBitmap and opens the tattoo editor in
 * session mode 1.
 */
package com.welbedex.robort.camera.photo.editor;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class CropClickListener implements View.OnClickListener {
	final CropActivity owner;

	CropClickListener(CropActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		Intent intent;
		CollageApp.previewBitmap = CropActivity.captureView(owner.cropLayout);
		intent = new Intent(owner, TattooEditorActivity.class);
		// A null capture keeps the crop dialog open and only shows a retry toast.
		if (CollageApp.previewBitmap != null) {
			owner.cropDialog.dismiss();
			CollageApp.sessionMode = 1;
			owner.startActivity(intent);
		} else {
			Toast.makeText(owner.getApplicationContext(),
					"Please try again!!!", Toast.LENGTH_LONG).show();
		}

	}

}
