/*
 * Forwards a tap on a color swatch to the adapter's EditorListener, passing the swatch's view id,
 * which ColorAdapter set to the color int for that cell.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.View;
import android.widget.ImageView;

class ColorClickListener implements View.OnClickListener {
final ColorAdapter adapter;
private final ImageView icon;

ColorClickListener(ColorAdapter adapter, ImageView icon) {
	this.adapter = adapter;
	this.icon = icon;
}

@Override
public void onClick(View view) {
	adapter.listener.onColorSelected(icon.getId());
}
}
