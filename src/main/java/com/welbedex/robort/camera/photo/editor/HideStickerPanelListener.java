package com.welbedex.robort.camera.photo.editor;

import android.view.View;

class HideStickerPanelListener implements View.OnClickListener {
	
	final Biosnaiuiosiu1 owner;
	
	HideStickerPanelListener(Biosnaiuiosiu1 activity) {
		owner = activity;
	}
	
	@Override
	public void onClick(View v) {
		// hide sticker panel bar
		Biosnaiuiosiu1.deselectAllStickers();
		owner.rootView.setVisibility(android.view.View.GONE);
	}
	
}
