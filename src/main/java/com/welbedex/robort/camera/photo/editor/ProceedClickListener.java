/*
 * Click handler that crops the current Copphotos layout into a shared bitmap and opens
 * TattooEditorActivity with it.
 */
package com.welbedex.robort.camera.photo.editor;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ProceedClickListener implements View.OnClickListener
{
	final Copphotos owner;

	ProceedClickListener(Copphotos owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// The crop result goes into static CollageApp.previewBitmap, and sessionMode is set to 1
		// before launching.
		CollageApp.previewBitmap = Copphotos.getCroppedBitmap(owner.cropLayout);
		CollageApp.sessionMode = 1;

		final Intent appIntent = new Intent(owner, TattooEditorActivity.class);

		// A null crop shows a retry toast instead of opening the editor.
		if (CollageApp.previewBitmap != null) {
			owner.startActivity(appIntent);
		} else {
			Toast.makeText(owner.getApplicationContext(), "Please try again!!!",
					Toast.LENGTH_LONG).show();
		}
	}
}
