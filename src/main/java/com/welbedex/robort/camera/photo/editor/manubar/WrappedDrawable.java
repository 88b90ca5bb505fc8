/*
 * Adapts a plain Drawable to MatrixDrawable. The size comes from the drawable's intrinsic size,
 * and draw applies the inherited matrix around drawing the drawable into fixed bounds. release
 * drops the reference after the parent's release.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class WrappedDrawable extends MatrixDrawable
{
	private Drawable drawable;
	private Rect bounds;

	public WrappedDrawable(Drawable drawable) 
	{
		this.drawable = drawable;
		matrix = new Matrix();
		// getWidth reads drawable, so drawable must be assigned first. The bounds are fixed here;
		// a drawable with no intrinsic size (-1) gives an empty rect.
		bounds = new Rect(0, 0, getWidth(), getHeight());
	}

	@Override
	public Drawable getDrawable() 
	{
		return drawable;
	}

	@Override
	public void draw(Canvas canvas) 
	{
		// save and restore keep the concatenated matrix from affecting later drawing on the same
		// canvas.
		canvas.save();
		canvas.concat(matrix);
		drawable.setBounds(bounds);
		drawable.draw(canvas);
		canvas.restore();
	}

	@Override
	public int getWidth() 
	{
		return drawable.getIntrinsicWidth();
	}

	@Override
	public int getHeight() 
	{
		return drawable.getIntrinsicHeight();
	}

	@Override
	public void release() 
	{
		super.release();
		if (null != drawable) 
		{
			drawable = null;
		}
	}
}
