/*
 * Applies a levels adjustment. Each colour channel is stretched linearly so that values from
 * inputBlack to inputWhite, given as fractions of 255, span the full output range, and alpha is
 * kept. The table is built on each call, used on every pixel in place, then dropped.
 */
package com.welbedex.robort.camera.photo.editor.filter;

import android.graphics.Rect;

public class LevelsFilter extends ImageFilter
{
	private float inputBlack = 0;
	private float inputWhite = 1;
	private float outputBlack = 0;
	private float outputWhite = 1;
	
	private int[][] levels;
	
	public LevelsFilter(){
		super();
	}
	
	public void setInputBlack(float black){
		inputBlack = black;
	}
	
	public void setInputWhite(float white){
		inputWhite = white;
	}

	/**
	 * Filter a single image.
	 *
	 * @param width  width of image.
	 * @param height height of image.
	 * @param data the source image pixels
	 * @param area region to be filtered
	 */
	@Override
	protected int[] filterPixels(int width, int height, int[] data, Rect area){
		Histogram histogram = new Histogram(data, width, height, 0, width);
		// The pixel count is width times height, so an empty image skips the table and its pixels
		// pass through unchanged.
		if (histogram.getPixelCount() > 0){
			levels = new int[3][256];
			float black = inputBlack * 255;
			float white = inputWhite * 255;
			// Keeps the divisor below from being zero.
			if (black == white)
				white += 1;
			int value;
			for (int c = 0; c < 3; c++){
				for (int i = 0; i < 256; i++){
					// Example: inputBlack 0.2 and inputWhite 0.8 give black 51 and white 204, so
					// 51 maps to 0, 204 maps to 255 and 127 maps to 126. Each result is then
					// passed through PixelMath.clamp.
					value = (int)((outputBlack + (outputWhite - outputBlack) * (i - black) / (white - black)) * 255);
					levels[c][i] = PixelMath.clamp(value);
				}
			}					
		}
		else
			levels = null;

		
		int offset = 0;
		for (int y = 0; y < height; y++){
			for (int x = 0; x < width; x++){
				data[offset] = mapPixel(x, y, data[offset]);
				offset++;
			}
		}

		// Clearing the table makes any later direct mapPixel call return its input unchanged.
		levels = null;
		return data;
	}

	public int mapPixel(int x, int y, int intData){
		if (levels != null)
			return (intData & 0xff000000) | 
				(levels[0][(intData >> 16) & 0xff] << 16) | 
				(levels[1][(intData >> 8) & 0xff] << 8) | 
				levels[2][intData & 0xff];
		return intData;
	}

	@Override
	public String toString(){
		return "Colors/Levels...";
	}

}
