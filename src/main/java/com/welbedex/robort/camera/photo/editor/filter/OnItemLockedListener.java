/*
 * Receives the index of the effect tile chosen in FilterStripView.
 */
package com.welbedex.robort.camera.photo.editor.filter;

public abstract interface OnItemLockedListener
{
	public abstract void onItemLocked(int index);
}
