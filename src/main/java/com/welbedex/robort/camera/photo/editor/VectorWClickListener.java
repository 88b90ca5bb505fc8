package com.welbedex.robort.camera.photo.editor;

import android.view.View;

class VectorWClickListener implements View.OnClickListener {
	
	final TattooEditorActivity owner;
	
	VectorWClickListener(TattooEditorActivity activity) {
		owner = activity;
	}

	
	
	@Override
	public void onClick(View v) {
		
		// Fills the picker grid with the vectorW stickers, tagged with the "vectorstrfile"
		// kind so they are treated as vector stickers.
		owner.tattooAdapter.setData(StickerResources.vectorW,"vectorstrfile");
		
	}
	

}
