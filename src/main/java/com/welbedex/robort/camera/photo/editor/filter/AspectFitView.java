/*
 * Draws one bitmap scaled to fit inside the view while keeping its aspect ratio, centred with
 * empty margins on the two sides it does not fill.
 */
package com.welbedex.robort.camera.photo.editor.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class AspectFitView extends View {
	private Bitmap bitmap;

	/**
	 * Margins of the drawn image, not a real rectangle: left and right both hold the horizontal
	 * inset, and top and bottom both hold the vertical one. It is refreshed on every draw.
	 */
	public RectF bounds = new RectF();

	public AspectFitView(Context context) {
		this(context, null);
	}

	public AspectFitView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AspectFitView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	@SuppressLint("DrawAllocation")
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (this.bitmap == null)
			return;
		float aspectRatio = 1.0F * this.bitmap.getWidth() / this.bitmap.getHeight()
				* 1.0F;

		// Fits to the view width first, and the branch below fits to height if that is too tall.
		// Example: a 400x200 bitmap in a 300x300 view draws at 300x150 with a top inset of 75, and
		// in a 300x100 view it draws at 200x100 with a left inset of 50.
		float drawHeight = 1.0F * getWidth() / aspectRatio;

		float drawWidth = getWidth();
		this.bounds.left = 0.0F;
		this.bounds.right = 0.0F;
		this.bounds.top = ((getHeight() - drawHeight) / 2.0F);
		this.bounds.bottom = ((getHeight() - drawHeight) / 2.0F);

		if (drawHeight > 1.0F * getHeight()) {
			drawHeight = 1.0F * getHeight();
			drawWidth = drawHeight * aspectRatio;
			this.bounds.left = ((getWidth() - drawWidth) / 2.0F);
			this.bounds.right = ((getWidth() - drawWidth) / 2.0F);
			this.bounds.top = 0.0F;
			this.bounds.bottom = 0.0F;
		}

		Rect rect = new Rect((int) this.bounds.left,
				(int) this.bounds.top, (int) (drawWidth + this.bounds.left),
				(int) (drawHeight + this.bounds.top));

		canvas.clipRect(rect);
		canvas.drawBitmap(this.bitmap, null, rect, null);
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		invalidate();
	}

	/**
	 * Returns the bitmap last passed to setBitmap, not the scaled drawing.
	 */
	public Bitmap getResultBitmap() {
		return this.bitmap;
	}
}
