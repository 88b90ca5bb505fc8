/*
 * Tells the Android media scanner about a saved file. Construction opens a MediaScannerConnection
 * with this object as its client. Once connected it scans the file path, and it disconnects when
 * the scan completes.
 */
package com.welbedex.robort.camera.photo.editor;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {
	
	final TattooEditorActivity owner;
	private String filePath;
	private String mimeType;
	private MediaScannerConnection connection;
	
	public MediaScanListener(TattooEditorActivity activity, Context context, File file, String type) {
		owner = activity;
		this.filePath = file.getAbsolutePath();
		this.connection = new MediaScannerConnection(context, this);
		// connect() is asynchronous; scanning must wait for onMediaScannerConnected rather than
		// run here.
		connection.connect();
	}
	
	@Override
	public void onMediaScannerConnected() {
		connection.scanFile(filePath, mimeType);
	}
	
	@Override
	public void onScanCompleted(String path, Uri uri) {
		// The connection is closed only after the scan reports back, which ends the scanner
		// session.
		connection.disconnect();
	}
	
}
