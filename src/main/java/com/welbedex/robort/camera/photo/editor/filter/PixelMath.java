package com.welbedex.robort.camera.photo.editor.filter;

/**
 * Arithmetic shared by the filters.
 */
public class PixelMath
{
	/**
	 * Clamps a channel value to the range 0..255.
	 */
	public static int clamp(int value){
		// Callers round before clamping, so 300 gives 255 and -4 gives 0.
		return value < 0 ? 0 : value > 255 ? 255 : value;
	}
}
