package com.welbedex.robort.camera.photo.editor;

import android.view.View;

class VectorNClickListener implements View.OnClickListener {
	
	final TattooEditorActivity owner;
	
	VectorNClickListener(TattooEditorActivity activity) {
		owner = activity;
	}

	
	
	@Override
	public void onClick(View v) {
		
		// Adds the vectorN sticker through the tattoo adapter, tagged with the "vectorstrfile"
		// kind so it is treated as a vector sticker.
		owner.tattooAdapter.addSticker(StickerResources.vectorN,"vectorstrfile");
		
	}
	

}
