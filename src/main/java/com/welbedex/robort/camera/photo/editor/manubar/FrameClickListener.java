/*
 * Forwards a tap on a frame cell to the adapter's EditorListener, passing the cell's view id,
 * which FrameAdapter set to that cell's int.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.View;
import android.widget.ImageView;

class FrameClickListener implements View.OnClickListener {
final FrameAdapter adapter;
private final ImageView icon;

FrameClickListener(FrameAdapter adapter, ImageView icon) {
	this.adapter = adapter;
	this.icon = icon;
}

@Override
public void onClick(View view) {
	adapter.listener.onFrameSelected(icon.getId());
}
}
