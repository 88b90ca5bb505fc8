package com.welbedex.robort.camera.photo.editor;

import android.view.View;

class VectorSClickListener implements View.OnClickListener {
	
	final TattooEditorActivity owner;
	
	VectorSClickListener(TattooEditorActivity activity) {
		owner = activity;
	}

	
	
	@Override
	public void onClick(View v) {
		
		// Adds the vectorS sticker through the tattoo adapter, tagged with the "vectorstrfile"
		// kind so it is treated as a vector sticker.
		owner.tattooAdapter.addSticker(StickerResources.vectorS,"vectorstrfile");
		
	}
	

}
