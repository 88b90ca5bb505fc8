/*
 * Callbacks the adapters' click listeners use to report a chosen frame, image, font, color or
 * shadow.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

public interface EditorListener 
{

	void onFrameSelected(int color);

	void onImageSelected(int src);

	void onFontSelected(Object fontPath);

	void onColorSelected(int color);

	void onShadowSelected(int color);
}
