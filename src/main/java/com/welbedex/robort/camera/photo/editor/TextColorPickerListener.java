package com.welbedex.robort.camera.photo.editor;

import yuku.ambilwarna.a;

class TextColorPickerListener implements yuku.ambilwarna.i {
	
	final Biosnaiuiosiu1 owner;
	
	TextColorPickerListener(Biosnaiuiosiu1 activity) { owner = activity; }
	
	@Override
	public void a(a dialog) {}
	
	@Override
	public void a(a dialog, int color) {
		// set text color
		owner.textEditor.setTextColor(color);
	}
	
}
