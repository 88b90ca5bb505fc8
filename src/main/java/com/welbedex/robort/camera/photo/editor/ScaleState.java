/*
 * Holds a minimum, middle and maximum scale and a scale type for the owner; all four are public
 * and mutable.
 */
package com.welbedex.robort.camera.photo.editor;

import android.widget.ImageView;

class ScaleState {
	final Biosnaiuiosim1 owner;
	
	public float minScale;

	public float midScale;

	public float maxScale;

	public ImageView.ScaleType scaleType;

	public ScaleState(Biosnaiuiosim1 owner, float minScale, float midScale,
			float maxScale, ImageView.ScaleType scaleType) {
		this.owner = owner;
		this.minScale = minScale;
		this.midScale = midScale;
		this.maxScale = maxScale;
		this.scaleType = scaleType;
	}
}
