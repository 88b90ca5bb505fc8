package com.welbedex.robort.camera.photo.editor;

import android.view.View;

class VectorOClickListener implements View.OnClickListener {
	
	final TattooEditorActivity owner;
	
	VectorOClickListener(TattooEditorActivity activity) {
		owner = activity;
	}

	
	
	@Override
	public void onClick(View v) {
		
		// Adds the vectorO sticker through the tattoo adapter, tagged with the "vectorstrfile"
		// kind so it is treated as a vector sticker.
		owner.tattooAdapter.addSticker(StickerResources.vectorO,"vectorstrfile");
		
	}
	

}
