/*
 * Decodes the photo named by "inputpath" at no more than screen size, shows it in the preview, and
 * fills the strip with thumbnails of every effect in EffectRegistry.effects. Locking a strip item
 * runs LoadEffectTask with that effect. Saving runs SaveImageTask on the preview's result bitmap,
 * and onSaved returns the path to the caller.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.welbedex.robort.camera.photo.editor.R;
import com.welbedex.robort.camera.photo.editor.bitmap.BitmapUtils;
import com.welbedex.robort.camera.photo.editor.bitmap.SaveImageTask;
import com.welbedex.robort.camera.photo.editor.callback.EffectSelectionListener;
import com.welbedex.robort.camera.photo.editor.effects.EffectRegistry;
import com.welbedex.robort.camera.photo.editor.filter.AspectFitView;
import com.welbedex.robort.camera.photo.editor.filter.FilterBitmapLoader;
import com.welbedex.robort.camera.photo.editor.filter.FilterStripView;
import com.welbedex.robort.camera.photo.editor.filter.OnItemLockedListener;

import java.util.ArrayList;

/**
 * Effect screen: shows the photo of extra "inputpath" with a strip of every effect, previews the
 * chosen one at full size and returns the saved picture's path as extra "savepath".
 */
public class Xpoetrasajp1 extends Activity implements OnItemLockedListener, EffectSelectionListener, View.OnClickListener
{
	/**
	 * Loader sized to the full photo, kept apart from the thumbnail-sized loader given to the
	 * strip.
	 */
	FilterBitmapLoader effectFilter;
	AspectFitView preview;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.effectasdp1);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		Bitmap photo = BitmapUtils.decodeSampled(this, metrics.widthPixels, metrics.heightPixels, false, null,
				getIntent().getStringExtra("inputpath"));
		// If the photo cannot be decoded, the screen closes without setting a result, so the
		// caller gets RESULT_CANCELED.
		if (photo == null)
		{
			finish();
			return;
		}
		effectFilter = new FilterBitmapLoader(this, 0, photo.getWidth(), photo.getHeight(), photo);
		preview = findViewById(R.id.effectasdview);
		preview.setBitmap(photo);
		findViewById(R.id.effectasdsave).setOnClickListener(this);
		findViewById(R.id.effectasdback).setOnClickListener(this);

		// Thumbnails are filtered from a square copy the size of one strip item.
		int size = metrics.widthPixels / 6;
		// Example: a screen 1080 pixels wide gives 180-pixel squares, centre-cropped from the
		// photo.
		Bitmap thumb = ThumbnailUtils.extractThumbnail(photo, size, size);
		FilterStripView strip = findViewById(R.id.effectasdstrip);
		strip.setOnItemLockedListener(this);
		strip.populate(this, new FilterBitmapLoader(this, 0, size, size, thumb), thumb, thumb, new ArrayList(),
				new Point(metrics.widthPixels, metrics.heightPixels), EffectRegistry.effects);
	}

	@Override
	public void onItemLocked(int index)
	{
		// index is a strip position and is used on the same array given to populate, so the two
		// must stay in the same order.
		new LoadEffectTask(this).execute(EffectRegistry.effects[index]);
	}

	@Override
	public void onClick(View view)
	{
		// Only save and back are registered, so any other click is back and closes the screen
		// without a result.
		if (view.getId() == R.id.effectasdsave)
			new SaveImageTask(this, preview.getResultBitmap()).execute();
		else
			finish();
	}

	@Override
	public void onSaved(String path)
	{
		setResult(RESULT_OK, new Intent().putExtra("savepath", path));
		finish();
	}
}
