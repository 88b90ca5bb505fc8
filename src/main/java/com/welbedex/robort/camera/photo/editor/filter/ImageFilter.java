package com.welbedex.robort.camera.photo.editor.filter;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * A superclass for filters that need the whole image at once, for example to look at
 * neighbouring pixels or at the histogram.
 */
public abstract class ImageFilter
{
	/**
	 * Filters a copy of the source's pixels and returns them as a new bitmap; the source is left
	 * unchanged.
	 */
	public Bitmap filter(Bitmap src){
		int width = src.getWidth(), height = src.getHeight();
		// One ARGB int per pixel, row after row with stride width. For example, 1000 x 800 takes
		// 800,000 ints.
		int[] pixels = new int[width * height];
		src.getPixels(pixels, 0, width, 0, 0, width, height);
		// Built with stride width, so filterPixels must return at least width * height ints in the
		// same row order.
		return Bitmap.createBitmap(filterPixels(width, height, pixels, new Rect(0, 0, width, height)), width, height, Bitmap.Config.ARGB_8888);
	}

	/**
	 * Filter a single image.
	 *
	 * @param width  width of image.
	 * @param height height of image.
	 * @param data the source image pixels, which the filter may rewrite
	 * @param area region to be filtered
	 * @return the filtered pixels
	 */
	protected abstract int[] filterPixels(int width, int height, int[] data, Rect area);
}
