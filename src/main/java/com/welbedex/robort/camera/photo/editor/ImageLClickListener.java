package com.welbedex.robort.camera.photo.editor;

import android.view.View;

class ImageLClickListener implements View.OnClickListener {
	
	final TattooEditorActivity owner;
	
	ImageLClickListener(TattooEditorActivity activity) {
		owner = activity;
	}

	
	
	@Override
	public void onClick(View v) {
		
		// Uses the "imagestrfile" kind rather than the vector one, so the grid's imageL stickers go
		// in as image stickers.
		owner.tattooAdapter.setData(StickerResources.imageL,"imagestrfile");
		
	}
	

}
