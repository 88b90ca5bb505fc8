package com.welbedex.robort.camera.photo.editor.filter;

/**
 * A superclass for image filters that work on individual pixels.
 * Sub classes must implement the mapPixel() method.
 */
public abstract class PixelFilter
{
	private int width, height;
	protected boolean pixelIndependent = false;

	/**
	 * Filter a single image.
	 *
	 * @param width  width of image.
	 * @param height height of image.
	 * @param pixels the source image pixels
	 * @return filtered image
	 */
	public int[] filterPixels(int[] pixels, int width, int height)
	{

		this.width = width;
		this.height = height;
		// Called before any mapPixel so subclasses can prepare size-dependent state.
		setSize(this.width, this.height);

		// Each row is copied into a reused buffer, mapped, and written into a new array. The input
		// array is never modified.
		int[] line = new int[this.width];
		int[] data = new int[this.width * this.height];


		int u, v;
		for (v = 0; v < this.height; v++)
		{
			int cnt = 0;
			for (u = this.width * v; u < this.width * v + this.width; u++)
			{
				line[cnt++] = pixels[u];
			}

			for (int i = 0; i < this.width; i++)
			{
				line[i] = mapPixel(i, v, line[i]);
			}

			cnt = 0;

			for (u = this.width * v; u < this.width * v + this.width; u++)
			{
				data[u] = line[cnt++];
			}

		}
		return data;

	}

	/**
	 * Set the size of the image. Dummy entry, may be overriden by sub classes.
	 *
	 * @param width  width of the image
	 * @param height height of the image
	 */
	public void setSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	/**
	 * Pixel mapping function.
	 * This must be implemented by a sub class.
	 *
	 * @param x       the X position of the pixel being mapped
	 * @param y       the Y position of the pixel being mapped
	 * @param intData the packed ARGB pixel data
	 * @return the mapped pixel
	 */
	abstract public int mapPixel(int x, int y, int intData);
}
