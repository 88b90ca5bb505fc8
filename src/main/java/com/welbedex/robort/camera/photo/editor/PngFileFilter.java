/*
 * Filename filter used with a Biosnaiuiosizz1 reference that accepts only names ending in ".png".
 */
package com.welbedex.robort.camera.photo.editor;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter
{
	final Biosnaiuiosizz1 creationsActivity;

	PngFileFilter(Biosnaiuiosizz1 creationsActivity) {
		this.creationsActivity = creationsActivity;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public boolean accept(File dir, String filename) {
		// The check ignores case, so "photo.PNG" passes while "photo.jpg" fails; the directory
		// argument is not used.
		if (filename.toLowerCase().endsWith(".png")) {
			return true;
		}
		return false;
	}
}
