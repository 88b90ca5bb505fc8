package com.welbedex.robort.camera.photo.editor;

import android.view.View;

class ShowTemplateTabListener implements View.OnClickListener {
	
	final TattooEditorActivity owner;
	
	ShowTemplateTabListener(TattooEditorActivity activity) {
		owner = activity;
	}
	
	@Override
	public void onClick(View v) {
	
		owner.buttonA.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonB.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonC.setBackgroundResource(R.drawable.dumpimg);
		// Button D is marked as the active template tab.
		owner.buttonD.setBackgroundResource(R.color.trasperent_image);
		owner.buttonE.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonF.setBackgroundResource(R.drawable.dumpimg);
		
		// close keyboard
		TattooEditorActivity.hideKeyboard(owner, owner.textEditor);
		
		// Only the template grid is shown; the font and shape grids are hidden.
		owner.toolGrid.setVisibility(View.GONE);
		owner.gridColumns.setVisibility(android.view.View.GONE);
		owner.gridViewer.setVisibility(View.VISIBLE);
		
		owner.toolbarLayout.setVisibility(View.VISIBLE);
			
		// A new adapter is built on every click, which replaces the old one.
		owner.stickerAdapter = new com.welbedex.robort.camera.photo.editor.TattooGridAdapter(owner, R.layout.cdertysser, StickerResources.tattooIds, owner);
		owner.gridViewer.setAdapter(owner.stickerAdapter);
	}
	
}
