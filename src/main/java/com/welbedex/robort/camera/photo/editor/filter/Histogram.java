package com.welbedex.robort.camera.photo.editor.filter;

/**
 * A class that calculates and stores the histogram of an image.
 */
public class Histogram
{

	/** The histograms. */
	protected int[][] histograms = null;
	
	/** The number of pixels in the image. */
	protected int pixelCount = 0;
	
	/** Indicates if the image is grayscale. */
	protected boolean grayscale = true;
	
	/** Minimum level for each channel. */
	protected int[] minLevel = null;
	
	/** Maximum level for each channel. */
	protected int[] maxLevel = null;
	
	/** Minimum count for each channel. */
	protected int[] minCount = null;
	
	/** Maximum count for each channel. */
	protected int[] maxCount = null;
	
	/** Mean level for each channel. */
	protected float[] meanLevel = null;

	/**
	 * Instantiates a new histogram.
	 */
	public Histogram(){
	}

	/**
	 * Instantiates a new histogram.
	 *
	 * @param pixels the pixel data.
	 * @param width the width of the subregion.
	 * @param height the height of the subregion.
	 * @param offset the beginning of the subregion to be histogramed.
	 * @param scanSize the width for one scan line.
	 */
	public Histogram(int[] pixels, int width, int height, int offset, int scanSize){
		// If this is zero, meanLevel divides by zero and becomes NaN.
		pixelCount = width * height;
		histograms = new int[3][256];
		// Index 3 holds the lowest minimum and highest maximum over the three channels.
		minLevel = new int[4];
		maxLevel = new int[4];
		minCount = new int[3];
		maxCount = new int[3];
		meanLevel = new float[3];

		int j, ofs;
		int rgb;

		grayscale = true;
		for (j = 0; j < height; j++){
			// Rows are scanSize apart, so pixels must reach offset + (height-1)·scanSize + width.
			ofs = offset + j * scanSize;
			for (int i = 0; i < width; i++){
				rgb = pixels[ofs++];
				// Channel 0 is red, 1 is green and 2 is blue. Alpha is not counted.
				histograms[0][(rgb >> 16) & 0xff]++;
				histograms[1][(rgb >> 8) & 0xff]++;
				histograms[2][rgb & 0xff]++;
			}
		}

		for (int i = 0; i < 256; i++){
			// Grayscale stays true only when every level has identical counts in all three
			// channels.
			if ((histograms[0][i] != histograms[1][i]) || (histograms[1][i] != histograms[2][i])){
				grayscale = false;
				break;
			}
		}

		for (int c = 0; c < 3; c++){
			for (int i = 0; i < 256; i++){
				if (histograms[c][i] > 0){
					minLevel[c] = i;
					break;
				}
			}
			for (int i = 255; i >= 0; i--){
				if (histograms[c][i] > 0){
					maxLevel[c] = i;
					break;
				}
			}
			// Includes empty bins, so minCount is 0 whenever some level is unused.
			minCount[c] = Integer.MAX_VALUE;
			maxCount[c] = 0;
			for (int i = 0; i < 256; i++){
				minCount[c] = Math.min(minCount[c], histograms[c][i]);
				maxCount[c] = Math.max(maxCount[c], histograms[c][i]);
				meanLevel[c] += histograms[c][i] * i;
			}
			// For example, two pixels with red 0 and 255 give a red mean of 127.5.
			meanLevel[c] /= pixelCount;
		}

		minLevel[3] = Math.min(Math.min(minLevel[0], minLevel[1]), minLevel[2]);
		maxLevel[3] = Math.max(Math.max(maxLevel[0], maxLevel[1]), maxLevel[2]);
	}

	/**
	 * Gets the pixel count.
	 *
	 * @return the pixel count as an integer.
	 */
	public int getPixelCount(){
		return pixelCount;
	}
}
