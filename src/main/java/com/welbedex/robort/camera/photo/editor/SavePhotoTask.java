/*
 * Saves the edited photo in the background while a progress dialog is shown. Afterwards it
 * registers the file with the media scanner and opens the next screen on that file, then shows an
 * interstitial ad. The bitmap's size is taken in the constructor. The activity's saveBitmap does
 * the writing and sets savedPath, which onPostExecute then reads.
 */
package com.welbedex.robort.camera.photo.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

public class SavePhotoTask extends AsyncTask<Void, Integer, Void> {
	
	final TattooEditorActivity owner;
	
	private Context context;
	private FileNames progressDialog;
	private int width, height;
	
	public SavePhotoTask(TattooEditorActivity activity, Context context, Bitmap bitmap) {
		owner = activity;
		this.context = context;
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		// The bitmap is handed to the activity as sourceBitmap before execute, so saveBitmap can
		// read it from the worker thread.
		owner.sourceBitmap = bitmap;
	}
	
	@Override
	protected void onPreExecute() {
		// Runs on the UI thread before doInBackground, so the dialog is visible for the whole
		// save.
		progressDialog = new FileNames(context);
		progressDialog.setMessage("Save Photo...");
        progressDialog.show();
		super.onPreExecute();
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		// A zero-sized bitmap is skipped, which leaves savedPath unchanged.
		if (width != 0 && height != 0) {
			try {
				// Runs on a worker thread; any exception is printed and swallowed, so savedPath
				// keeps its previous value.
				owner.savedPath =  owner.saveBitmap();
				
			} catch (Exception e) {
				
				e.printStackTrace();
				
			}
		}

		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) {
		
		onSaveFinished(result);
	}
	
	protected void onSaveFinished(Void result) {
		if (progressDialog != null)
			progressDialog.hide();
		// Static app-wide modes are set before the next activity starts, so that screen can read
		// them.
		CollageApp.launchMode = 2;
		CollageApp.sessionMode = 10;
		Intent intent = new Intent(context, Biosnaiuiosic1.class);


	    // The scan makes the new file visible to gallery apps; it runs asynchronously and does not
	    // delay the launch.
	    new MediaScanListener(owner, owner.getApplicationContext(), new File(owner.savedPath), new Integer(0).toString());

		// Uses the saved file path as the intent data; this relies on doInBackground having set
		// savedPath.
		intent.setData(Uri.parse(owner.savedPath));
		context.startActivity(intent);
		// The ad is requested after the new activity is started.
		owner.showInterstitialAd();

		super.onPostExecute(result);
	}
	
}
