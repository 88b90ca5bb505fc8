package com.welbedex.robort.camera.photo.editor;

import yuku.ambilwarna.a;

class BackgroundColorPickerListener implements yuku.ambilwarna.i {
	
	final Biosnaiuiosiu1 owner;
	
	BackgroundColorPickerListener(Biosnaiuiosiu1 activity) { owner = activity; }
	
	@Override
	public void a(a dialog) {}
	
	@Override
	public void a(a dialog, int color) {
		// store color and set it as text background
		owner.backgroundColor = color;
		owner.textEditor.setBackgroundColor(color);
	}
	
}
