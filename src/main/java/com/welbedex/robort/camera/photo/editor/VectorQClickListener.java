package com.welbedex.robort.camera.photo.editor;

import android.view.View;

class VectorQClickListener implements View.OnClickListener {
	
	final TattooEditorActivity owner;
	
	VectorQClickListener(TattooEditorActivity activity) {
		owner = activity;
	}

	
	
	@Override
	public void onClick(View v) {
		
		// Fills the picker grid with the vectorQ stickers, tagged with the "vectorstrfile"
		// kind so they are treated as vector stickers.
		owner.tattooAdapter.setData(StickerResources.vectorQ,"vectorstrfile");
		
	}
	

}
