/*
 * Cycles the text field's alignment on each tap, marks button E as the active tab and updates E's
 * icon to the new alignment.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.Gravity;
import android.view.View;

class TextAlignToggleListener implements View.OnClickListener {
	
	final TattooEditorActivity owner;
	
	TextAlignToggleListener(TattooEditorActivity activity) { owner = activity; }

	@Override
	public void onClick(View v) {
		
		owner.buttonA.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonB.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonC.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonD.setBackgroundResource(R.drawable.dumpimg);
		// E gets the transparent background that marks the active tab, and the other buttons get
		// the default one.
		owner.buttonE.setBackgroundResource(R.color.trasperent_image);
		owner.buttonF.setBackgroundResource(R.drawable.dumpimg);
		
		// Mode cycles center (1) to left (2) to right (3) and back to center. Any other value does
		// nothing, so alignMode must start at 1, 2 or 3.
		if (owner.alignMode == 1) {
			owner.alignMode = 2;
			owner.textEditor.setGravity(Gravity.LEFT);
			// Each branch sets the gravity and the icon together, so E's icon always shows the
			// alignment now in effect.
			owner.buttonE.setImageResource(R.drawable.lftxt);
			
		} else if (owner.alignMode == 2) {
			owner.alignMode = 3;
			owner.textEditor.setGravity(Gravity.RIGHT);
			owner.buttonE.setImageResource(R.drawable.fntright);
		} else if (owner.alignMode == 3) {
			owner.alignMode = 1;
			owner.textEditor.setGravity(Gravity.CENTER);
			owner.buttonE.setImageResource(R.drawable.fntmidls);
		}
		
	}
	
}
