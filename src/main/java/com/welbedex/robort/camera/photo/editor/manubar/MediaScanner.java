/*
 * Asks the system media scanner to index one saved file: the constructor connects, the connection
 * callback starts the scan, and the completion callback disconnects.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient
{
	private MediaScannerConnection scanner;
	private String filePath;
	private String mimeType;
	final StickerEditorActivity activity;

	public MediaScanner(StickerEditorActivity activity, Context context, File file, String mimeType)
	{
		this.activity = activity;

		filePath = file.getAbsolutePath();
		scanner = new MediaScannerConnection(context, this);
		// Connecting is asynchronous, so the scan starts only once onMediaScannerConnected is
		// called back.
		scanner.connect();
	}

	@Override
	public void onMediaScannerConnected()
	{
		scanner.scanFile(filePath, mimeType);
	}

	@Override
	public void onScanCompleted(String path, Uri uri)
	{
		// Closes the connection once the single scan it was opened for has finished.
		scanner.disconnect();
	}
}
