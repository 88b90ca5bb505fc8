/*
 * Forwards a tap on a shadow cell to the adapter's EditorListener, passing the cell's view id,
 * which ShadowAdapter set to that cell's int.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.View;
import android.widget.ImageView;

class ShadowClickListener implements View.OnClickListener {
final ShadowAdapter adapter;
private final ImageView icon;

ShadowClickListener(ShadowAdapter adapter, ImageView icon) {
	this.adapter = adapter;
	this.icon = icon;
}

@Override
public void onClick(View view) {
	adapter.listener.onShadowSelected(icon.getId());
}
}
