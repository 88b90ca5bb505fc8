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
		owner.buttonB.setBackgroundResource(R.color.trasperent_image);
		owner.buttonC.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonD.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonE.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonF.setBackgroundResource(R.drawable.dumpimg);
		
		// close keyboard
		TattooEditorActivity.hideKeyboard(owner, owner.textEditor);
		
		// Only the font grid is shown; its adapter lists owner.fontFiles.
		owner.toolGrid.setVisibility(View.VISIBLE);
		owner.gridColumns.setVisibility(android.view.View.GONE);
		owner.gridViewer.setVisibility(View.GONE);
		
		owner.toolbarLayout.setVisibility(View.GONE);
			
		owner.colorAdapter = new FontAdapter(owner, R.layout.cdertysper, owner.fontFiles, owner);
		owner.toolGrid.setAdapter(owner.colorAdapter);
	}
	
}
