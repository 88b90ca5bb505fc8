/*
 * Static slots, visible within this package, for three bitmaps and a default text label.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.graphics.Bitmap;

public class EditorBitmapStore 
{
	static Bitmap photoBitmap = null;
	static Bitmap overlayBitmap = null;
	static Bitmap thumbBitmap = null;
	static String defaultText = "Photo Text";
}
