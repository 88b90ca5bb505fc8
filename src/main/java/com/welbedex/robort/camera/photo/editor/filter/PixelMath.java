package com.welbedex.robort.camera.photo.editor.filter;

/**
 * Arithmetic shared by the filters.
 */
public class PixelMath
{
	/**
	 * Clamps a channel value to the range 0..255.
	 */
	public static int clamp(int c){
		return c < 0 ? 0 : c > 255 ? 255 : c;
	}
}
