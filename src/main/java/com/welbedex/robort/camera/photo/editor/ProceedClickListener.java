package com.welbedex.robort.camera.photo.editor;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Crops the layout into CollageApp.previewBitmap and opens the editor only if the crop produced a
 * bitmap.
 */
class ProceedClickListener implements View.OnClickListener
{
	final Copphotos mainActivity;

	ProceedClickListener(Copphotos mainActivity3) {
		this.mainActivity = mainActivity3;
	}

	@Override
	public void onClick(View v) {
		CollageApp.previewBitmap = Copphotos.getCroppedBitmap(mainActivity.cropLayout);
		CollageApp.sessionMode = 1;

		final Intent appIntent = new Intent(mainActivity, TattooEditorActivity.class);

		if (CollageApp.previewBitmap != null) {
			mainActivity.startActivity(appIntent);
		} else {
			Toast.makeText(mainActivity.getApplicationContext(), "Please try again!!!",
					Toast.LENGTH_LONG).show();
		}
	}
}
