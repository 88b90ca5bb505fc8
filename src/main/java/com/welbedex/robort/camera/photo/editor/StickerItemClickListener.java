/*
 * Passes a tapped sticker's view id to the StickerSelectListener's applyColorFilter.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.View;
import android.widget.ImageView;

class StickerItemClickListener implements View.OnClickListener {
	
	private final ImageView image;
	private final StickerSelectListener listener;
	
	StickerItemClickListener(StickerSelectListener listener, ImageView image) {
		this.listener = listener;
		this.image = image;
	}

	@Override
	public void onClick(View v) {
		// The id is the drawable id that StickerGridBuilder set on the image.
		listener.applyColorFilter(image.getId());
	}

}
