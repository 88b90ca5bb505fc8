package com.welbedex.robort.camera.photo.editor.callback;

/**
 * Callback for selected effect
 */
public interface EffectSelectionListener
{
	/**
	 * Called when saving of the effect bitmap has finished
	 * @param path saved bitmap path
	 */
	void onSaved(String path);
}
