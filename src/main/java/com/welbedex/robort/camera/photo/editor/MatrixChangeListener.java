/*
 * Callback the owner notifies after touch, scale, fling or zoom changes.
 */
package com.welbedex.robort.camera.photo.editor;

public interface MatrixChangeListener {
	void onMatrixChanged();
}
