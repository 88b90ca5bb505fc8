/*
 * Takes the colour chosen in an AmbilWarna picker and uses it as the text field's background. It
 * also stores the colour so the opacity slider can reuse its RGB. Cancelling changes nothing.
 */
package com.welbedex.robort.camera.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	
	final TattooEditorActivity owner;
	
	BackgroundColorPickerListener(TattooEditorActivity activity) { owner = activity; }
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {}
	
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// store color and set it as text background
		owner.backgroundColor = color;
		owner.textEditor.setBackgroundColor(color);
	}
	
}
