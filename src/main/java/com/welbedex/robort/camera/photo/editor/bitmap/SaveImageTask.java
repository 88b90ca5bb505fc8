package com.welbedex.robort.camera.photo.editor.bitmap;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.welbedex.robort.camera.photo.editor.callback.EffectSelectionListener;
import com.welbedex.robort.camera.photo.editor.manubar.EffectCatalog;
import com.welbedex.robort.camera.photo.editor.manubar.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Background task which saves bitmap to external storage
 */
public class SaveImageTask extends AsyncTask<Void, Void, Void>
{
	private String savedPath;
	private LoadingDialog progressDialog;
	private Bitmap bitmap;		// image to save
	private boolean saved;		// true if saving succeed
	/**
	 * Static, so every instance shares the activity from the most recently constructed task.
	 */
	private static Activity activity;	// work activity
	private EffectSelectionListener callback;

	/**
	 * Constructor
	 * @param activity work activity
	 * @param bitmap image to save
	 */
	public SaveImageTask(Activity activity, Bitmap bitmap)
	{
		SaveImageTask.activity = activity;
		this.bitmap = bitmap;
		// The activity must implement EffectSelectionListener, or this cast throws.
		callback = (EffectSelectionListener)activity;
	}

	@Override
	protected void onPreExecute ()
	{
		progressDialog = new LoadingDialog(activity);
		progressDialog.showMessage("Set Photo Effect...");
		progressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params)
	{
		saved = saveBitmap();
		return null;
	}

	@SuppressLint("ShowToast")
	@Override
	protected void onPostExecute(Void result)
	{

		if (progressDialog != null)
			progressDialog.dismiss();
		// onSaved runs on both paths. On failure savedPath holds the attempted file path, or null
		// if the failure came before it was set.
		if (saved)
			callback.onSaved(savedPath);
		else
		{
			callback.onSaved(savedPath);
			Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

	/**
	 * Save bitmap to external storage
	 * @return true if saving succeed
	 */
	public boolean saveBitmap()
	{
		// Cropping happens before writing, so the PNG holds only the box around non-zero pixels.
		bitmap = trimTransparent(bitmap);
		File sdRootDir = Environment.getExternalStorageDirectory();
		File savePath = new File(sdRootDir + "/dcim/"+EffectCatalog.storageFolder+"/temp");

		// The millisecond timestamp keeps successive saves from overwriting each other.
		String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();

		if (!savePath.exists())
			savePath.mkdirs();

		String savedFileExtension = ".png";

		File savedFile = new File(savePath, fileName + savedFileExtension);

		FileOutputStream stream = null;
		try
		{
			savedPath = savedFile.getAbsolutePath();
			stream = new FileOutputStream(savedFile);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			stream.flush();
			stream.close();
			saved = true;
		} catch (Exception e)
		{
			e.printStackTrace();
			saved = false;
		} finally
		{
			// Closes the stream that a failed compress or flush left open.
			if (stream != null)
			{
				try { stream.close(); } catch (Exception ignored) { }
			}
		}
		// This recycles whatever trimTransparent returned. When nothing was cropped, that is the
		// caller's own bitmap, which becomes unusable.
		if (bitmap != null)
		{
			bitmap.recycle();
			bitmap = null;
		}
		return saved;
	}

	/**
	 * Trim bitmap transparent views
	 * @param bitmap should be trimmed
	 * @return trimmed bitmap
	 */
	private Bitmap trimTransparent(Bitmap bitmap)
	{
		// Finds the bounding box of pixels whose ARGB value is not 0. It calls getPixel once per
		// pixel, so the cost grows with width × height.
		int smallX = bitmap.getWidth(), largeX = 0, smallY = bitmap.getHeight(), largeY = 0;

		for (int i = 0; i < bitmap.getWidth(); ++i)
		{
			for (int j = 0; j < bitmap.getHeight(); ++j)
			{
				if (bitmap.getPixel(i, j) != 0)
				{
					if (smallY > j)
						smallY = j;

					if (largeY < j)
						largeY = j;

					if (smallX > i)
						smallX = i;

					if (largeX < i)
						largeX = i;
				}
			}
		}

		int x = smallX;
		int y = smallY;
		int width = largeX - smallX + 1;
		int height = largeY - smallY + 1;

		// A bitmap with no non-zero pixels is returned uncropped.
		if(width <= 0 || height <= 0){
			return bitmap;
		}

		return Bitmap.createBitmap(bitmap, x, y, width, height);
	}
}
