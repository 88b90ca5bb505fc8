/*
 * Applies the colour chosen in an AmbilWarna picker as the text field's text colour. Cancelling
 * changes nothing.
 */
package com.welbedex.robort.camera.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	
	final TattooEditorActivity owner;
	
	/**
	 * Unlike the background picker, the colour is not stored on the activity.
	 */
	TextColorPickerListener(TattooEditorActivity activity) { owner = activity; }
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {}
	
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// set text color
		owner.textEditor.setTextColor(color);
	}
	
}
