package com.welbedex.robort.camera.photo.editor;

import android.view.View;

/**
 * Switches the text dialog to its text colour tab, with button C highlighted.
 */
class ShowTextColorTabListener implements View.OnClickListener {
	
	final TattooEditorActivity owner;
	
	ShowTextColorTabListener(TattooEditorActivity activity) {
		owner = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		owner.buttonA.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonB.setBackgroundResource(R.drawable.dumpimg);
		// Button C is marked as the active text colour tab.
		owner.buttonC.setBackgroundResource(R.color.trasperent_image);
		owner.buttonD.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonE.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonF.setBackgroundResource(R.drawable.dumpimg);
		
		// close keyboard
		TattooEditorActivity.hideKeyboard(owner, owner.textEditor);
		
		owner.fontGrid.setVisibility(View.GONE);
		// Only the text colour grid is shown, and the opacity row is hidden as well.
		owner.textColorGrid.setVisibility(View.VISIBLE);
		owner.backgroundColorGrid.setVisibility(View.GONE);
		
		owner.opacityRow.setVisibility(View.GONE);
			
		// Uses the same colours and row layout as the background tab, but a ListItemAdapter. It is
		// rebuilt and replaced on every click.
		owner.textColorAdapter = new ListItemAdapter(owner, R.layout.cdertysser, StickerResources.textDialogColors, owner);
		owner.textColorGrid.setAdapter(owner.textColorAdapter);
	}
	
}
