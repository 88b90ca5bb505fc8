/*
 * Closes the sticker colour row on click, first deselecting every sticker through the activity's
 * static helper.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.View;

class HideStickerPanelListener implements View.OnClickListener {
	
	final TattooEditorActivity owner;
	
	HideStickerPanelListener(TattooEditorActivity activity) {
		owner = activity;
	}
	
	@Override
	public void onClick(View v) {
		// hide sticker panel bar
		TattooEditorActivity.deselectAllStickers();
		owner.swatchRow.setVisibility(View.GONE);
	}
	
}
