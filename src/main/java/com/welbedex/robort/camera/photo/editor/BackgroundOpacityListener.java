/*
 * Recolours the text field's background when the opacity slider moves, keeping the RGB of the
 * stored background colour and replacing its alpha.
 */
package com.welbedex.robort.camera.photo.editor;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundOpacityListener implements SeekBar.OnSeekBarChangeListener {
	
	final TattooEditorActivity owner;
	
	BackgroundOpacityListener(TattooEditorActivity activity) { owner = activity; }
	
	/**
	 * The progress becomes the alpha channel directly; for example, 128 with a stored red of
	 * 0xFFFF0000 gives argb(128, 255, 0, 0), a half-transparent red.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// change opacity of background color
		owner.textEditor.setBackgroundColor(Color.argb(progress, Color.red(owner.backgroundColor), Color.green(owner.backgroundColor), Color.blue(owner.backgroundColor)));
	}
	
	@Override public void onStartTrackingTouch(SeekBar seekBar) {}
	@Override public void onStopTrackingTouch(SeekBar seekBar) {}
	
}
