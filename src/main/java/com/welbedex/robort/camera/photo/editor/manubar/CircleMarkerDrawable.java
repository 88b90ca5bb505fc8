/*
 * Draws a circle at a settable centre with the caller's paint, then draws the wrapped drawable on
 * top through the matrix-based draw it inherits.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class CircleMarkerDrawable extends WrappedDrawable
{
	private float radius;
	private float margin;
	private float centerX;
	private float centerY;
	public CircleMarkerDrawable(Drawable drawable)
	{
		super(drawable);
		// Radius starts at 30 and has no setter here, so getRadius returns 30 unless a subclass
		// changes the field.
		radius = 30;
		margin = 10;
	}

	public void drawMarker(Canvas canvas, Paint paint) 
	{
		// The circle uses the canvas as given, without the matrix. Only the wrapped drawable is
		// transformed, so centerX and centerY are not moved by it.
		canvas.drawCircle(centerX, centerY, radius, paint);
		super.draw(canvas);
	}

	public float getCenterX() {
		return centerX;
	}

	public void setCenterX(float centerX) {
		this.centerX = centerX;
	}

	public float getCenterY() {
		return centerY;
	}

	public void setCenterY(float centerY) {
		this.centerY = centerY;
	}

	public float getRadius() {
		return radius;
	}
}
