/*
 * Forwards a tap on a grid image to the adapter's StickerSelectListener, passing the image's view
 * id and the adapter's current basePath.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.View;
import android.widget.ImageView;

class ImageItemClickListener implements View.OnClickListener {
	
	private final ImageView image;
	final ImageGridAdapter owner;
	
	ImageItemClickListener(ImageGridAdapter adapter, ImageView img) {
		owner = adapter;
		image = img;
	}

	@Override
	public void onClick(View v) {
		// basePath is read at click time, so a setData call after binding changes the kind sent.
		owner.listener.addSticker(image.getId(), owner.basePath);
	}

}
