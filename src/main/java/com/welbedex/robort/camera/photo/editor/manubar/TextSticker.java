/*
 * Sticker made of a drawable and a StaticLayout of text, both drawn through the shared matrix,
 * with its size taken from the drawable's intrinsic size. draw paints the drawable over bounds,
 * then restores the canvas and applies the matrix again to place and draw the text layout.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;

public class TextSticker extends MatrixDrawable
{
	private Drawable drawable;
	
	private Rect bounds;
	private Rect textBounds;
	
	private StaticLayout layout;

	public TextSticker(Drawable drawable, StaticLayout layout)
	{
		this.drawable = drawable;
		this.layout = layout;
		matrix = new Matrix();
		// The drawable's intrinsic size gives the bounds, and the text box starts as all of it.
		bounds = new Rect(0, 0, getWidth(), getHeight());
		textBounds = new Rect(bounds);
	}

	@Override
	public void draw(Canvas canvas)
	{
		canvas.save();
		canvas.concat(matrix);

		if (drawable != null)
		{
			drawable.setBounds(bounds);
			drawable.draw(canvas);
		}

		canvas.restore();
		canvas.save();
		canvas.concat(matrix);
		// With a height of 200 and a layout 60 high, the text is moved down 70, which centres it;
		// integer division drops any half pixel.
		if (textBounds.width() == getWidth()) {
		    // Text spans the full width: centre it vertically
		    canvas.translate(0, getHeight()/2 - layout.getHeight()/2);
		} else {
		    canvas.translate(textBounds.left, textBounds.top + textBounds.height()/2 - layout.getHeight()/2);
		}
		layout.draw(canvas);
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
		
		if (drawable != null)
		{
			drawable = null;
		}
	}

	@Override
	public Drawable getDrawable()
	{
		return drawable;
	}
}
