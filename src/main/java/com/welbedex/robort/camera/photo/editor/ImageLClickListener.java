package com.welbedex.robort.camera.photo.editor;

import android.view.View;

class ImageLClickListener implements View.OnClickListener {
	
	final TattooEditorActivity owner;
	
	ImageLClickListener(TattooEditorActivity activity) {
		owner = activity;
	}

	
	
	@Override
	public void onClick(View v) {
		
		// Uses the "imagestrfile" kind rather than the vector one, so imageL goes in as an image
		// sticker.
		owner.tattooAdapter.addSticker(StickerResources.imageL,"imagestrfile");
		
	}
	

}
