/*
 * Switches the text dialog to its font tab. It marks button B active and hides the keyboard. It
 * then shows only the font grid without the opacity row and fills the grid from the activity's
 * font paths.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.View;

class ShowFontTabListener implements View.OnClickListener {
	
	final TattooEditorActivity owner;
	
	ShowFontTabListener(TattooEditorActivity activity) {
		owner = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		owner.buttonA.setBackgroundResource(R.drawable.dumpimg);
		// B gets the transparent background that marks the active tab, and the rest get the
		// default.
		owner.buttonB.setBackgroundResource(R.color.trasperent_image);
		owner.buttonC.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonD.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonE.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonF.setBackgroundResource(R.drawable.dumpimg);
		
		// close keyboard
		TattooEditorActivity.hideKeyboard(owner, owner.textEditor);
		
		owner.fontGrid.setVisibility(View.VISIBLE);
		owner.textColorGrid.setVisibility(View.GONE);
		owner.backgroundColorGrid.setVisibility(View.GONE);
		
		owner.opacityRow.setVisibility(View.GONE);
			
		// A new FontAdapter is built on every click, with the activity as its
		// StickerSelectListener.
		owner.fontAdapter = new FontAdapter(owner, R.layout.cdertysper, owner.fontFiles, owner);
		owner.fontGrid.setAdapter(owner.fontAdapter);
	}
	
}
