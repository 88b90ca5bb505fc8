package com.welbedex.robort.camera.photo.editor;

import android.view.View;

class VectorTClickListener implements View.OnClickListener {
	
	final TattooEditorActivity owner;
	
	VectorTClickListener(TattooEditorActivity activity) {
		owner = activity;
	}

	
	
	@Override
	public void onClick(View v) {
		
		// Adds the vectorT sticker through the tattoo adapter, tagged with the "vectorstrfile"
		// kind so it is treated as a vector sticker.
		owner.tattooAdapter.addSticker(StickerResources.vectorT,"vectorstrfile");
		
	}
	

}
