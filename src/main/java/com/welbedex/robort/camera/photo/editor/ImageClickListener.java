/*
 * Passes the clicked image's view id, not a color value or list position, to the adapter's
 * selectionListener through onTextColorPicked.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener implements View.OnClickListener {
	final ListItemAdapter owner;
	
    private final ImageView imageView;

    ImageClickListener(ListItemAdapter owner, ImageView imageView) {
		this.owner = owner;
		this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
	    owner.selectionListener.onTextColorPicked(imageView.getId());
    }
}
