package com.welbedex.robort.camera.photo.editor.manubar;

/**
 * Callbacks for the picker grids; each receives the value stored on the tapped cell.
 */
public interface EditorListener 
{

	void onFrameSelected(int id);

	void onImageSelected(int src);

	void onFontSelected(Object object);

	void onColorSelected(int color);

	void onShadowSelected(int shadow);
}
