package com.welbedex.robort.camera.photo.editor;

import android.view.View;

class ImageMClickListener implements View.OnClickListener {
	
	final TattooEditorActivity owner;
	
	ImageMClickListener(TattooEditorActivity activity) {
		owner = activity;
	}

	
	
	@Override
	public void onClick(View v) {
		
		// Uses the "imagestrfile" kind, so the grid's imageM stickers go in as image stickers.
		owner.tattooAdapter.setData(StickerResources.imageM,"imagestrfile");
		
	}
	

}
