/*
 * Forwards a tap on an image cell to the adapter's EditorListener, passing the cell's view id,
 * which ImageAdapter set to the drawable resource id.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener implements View.OnClickListener {
final ImageAdapter adapter;
private final ImageView icon;

ImageClickListener(ImageAdapter adapter, ImageView icon) {
	this.adapter = adapter;
	this.icon = icon;
}

@Override
public void onClick(View view) {
	adapter.listener.onImageSelected(icon.getId());
}
}
