package com.welbedex.robort.camera.photo.editor;

import android.view.View;

/**
 * Switches the text dialog to its background colour tab. Button D is highlighted, and the
 * background colour grid and the opacity row are shown.
 */
class ShowBackgroundColorTabListener implements View.OnClickListener {
	
	final TattooEditorActivity owner;
	
	ShowBackgroundColorTabListener(TattooEditorActivity activity) {
		owner = activity;
	}
	
	@Override
	public void onClick(View v) {
	
		// The other five tabs get the plain drawable, so only one tab looks active.
		owner.buttonA.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonB.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonC.setBackgroundResource(R.drawable.dumpimg);
		// Button D is marked as the active background colour tab.
		owner.buttonD.setBackgroundResource(R.color.trasperent_image);
		owner.buttonE.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonF.setBackgroundResource(R.drawable.dumpimg);
		
		// close keyboard
		TattooEditorActivity.hideKeyboard(owner, owner.textEditor);
		
		// Only the background colour grid is shown; the font and text colour grids are hidden.
		owner.fontGrid.setVisibility(View.GONE);
		owner.textColorGrid.setVisibility(View.GONE);
		owner.backgroundColorGrid.setVisibility(View.VISIBLE);
		
		// Only this tab shows the opacity row; the text colour tab hides it.
		owner.opacityRow.setVisibility(View.VISIBLE);
			
		// A new adapter is built on every click, which replaces the old one.
		owner.backgroundColorAdapter = new TattooGridAdapter(owner, R.layout.cdertysser, StickerResources.textDialogColors, owner);
		owner.backgroundColorGrid.setAdapter(owner.backgroundColorAdapter);
	}
	
}
