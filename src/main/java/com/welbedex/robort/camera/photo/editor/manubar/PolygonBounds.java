/*
 * Computes the axis-aligned bounding box of a polygon given as flat x, y pairs.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.graphics.RectF;

class PolygonBounds {
	public static RectF boundsOf(float[] vertices) {
		RectF bounds = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
				 						 Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

		for (int i=1; i<vertices.length; i+=2) {
			// Rounds to one decimal place, so 12.34 becomes 12.3 and 12.36 becomes 12.4.
			float x = Math.round(vertices[i-1]*10) / 10f;
			float y = Math.round(vertices[i]*10) / 10f;

			bounds.left   = (x < bounds.left)   ? x : bounds.left;
			bounds.top    = (y < bounds.top)    ? y : bounds.top;
			bounds.right  = (x > bounds.right)  ? x : bounds.right;
			bounds.bottom = (y > bounds.bottom) ? y : bounds.bottom;
		}

		// Swaps sides where needed so that left is not greater than right.
		bounds.sort();
		return bounds;
	}
}
