package com.welbedex.robort.camera.photo.editor;

import android.view.View;

class VectorVClickListener implements View.OnClickListener {
	
	final TattooEditorActivity owner;
	
	VectorVClickListener(TattooEditorActivity activity) {
		owner = activity;
	}

	
	
	@Override
	public void onClick(View v) {
		
		// Fills the picker grid with the vectorV stickers, tagged with the "vectorstrfile"
		// kind so they are treated as vector stickers.
		owner.tattooAdapter.setData(StickerResources.vectorV,"vectorstrfile");
		
	}
	

}
