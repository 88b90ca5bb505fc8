/*
 * Marks button A as the active tab and toggles the soft keyboard.
 */
package com.welbedex.robort.camera.photo.editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleListener implements View.OnClickListener {
	
	final TattooEditorActivity owner;
	
	KeyboardToggleListener(TattooEditorActivity activity) {
		owner = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		// A gets the transparent background that marks it active, and B to F get the default one.
		owner.buttonA.setBackgroundResource(R.color.trasperent_image);
		owner.buttonB.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonC.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonD.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonE.setBackgroundResource(R.drawable.dumpimg);
		// toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown, so a
		// second tap closes it again.
		owner.buttonF.setBackgroundResource(R.drawable.dumpimg);
		
		((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	
}
