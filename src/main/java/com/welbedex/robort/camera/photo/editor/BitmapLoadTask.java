/*
 * Loads the chosen image off the main thread and shows it on the crop screen. onPreExecute builds
 * the owner's fullscreen crop dialog and reveals its loading layout. doInBackground has the owner
 * decode into its croppedBitmap. onPostExecute then publishes that bitmap to
 * CollageApp.previewBitmap and the crop view.
 */
package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

class BitmapLoadTask extends AsyncTask {
	final CropActivity owner;
	
	/**
	 * Assigned in onPreExecute and hidden again in showBitmap, so it is only set between those two
	 * steps.
	 */
	LinearLayout loadingLayout;

	BitmapLoadTask(CropActivity owner) {
		this.owner = owner;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		owner.cropDialog = new Dialog(owner,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		owner.cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		owner.cropDialog.setContentView(R.layout.cdertysier);
		loadingLayout = owner.cropDialog
				.findViewById(R.id.tatoo_liouters);
		loadingLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return loadInBackground((String[]) params);
	}

	@Override
	protected void onPostExecute(Object data) {
		showBitmap((Bitmap) data);
	}

	// Loads the selected image into the owner's cropped bitmap; the result
	// is read from the owner, so nothing is returned.
	protected Bitmap loadInBackground(String... params) {

		owner.loadBitmap(true, owner.selectedPath);
		return null;

	}

	protected void showBitmap(Bitmap bitmap) {
		// Reads the owner's field rather than the argument, which loadInBackground always passes
		// as null.
		CollageApp.previewBitmap = owner.croppedBitmap;
		owner.cropView.setImageBitmap(owner.croppedBitmap);
		loadingLayout.setVisibility(View.GONE);

	}

}
