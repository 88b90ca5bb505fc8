package com.welbedex.robort.camera.photo.editor;

import android.view.View;

class VectorPClickListener implements View.OnClickListener {
	
	final TattooEditorActivity owner;
	
	VectorPClickListener(TattooEditorActivity activity) {
		owner = activity;
	}

	
	
	@Override
	public void onClick(View v) {
		
		// Adds the vectorP sticker through the tattoo adapter, tagged with the "vectorstrfile"
		// kind so it is treated as a vector sticker.
		owner.tattooAdapter.addSticker(StickerResources.vectorP,"vectorstrfile");
		
	}
	

}
