/*
 * Reports a tap on a font row by passing the row's tag, the asset path FontAdapter stored there,
 * to the listener's onFontSelected.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {
final FontAdapter adapter;
private final TextView label;

FontClickListener(FontAdapter adapter, TextView label) {
	this.adapter = adapter;
	this.label = label;
}

@Override
public void onClick(View view) {
	adapter.listener.onFontSelected(label.getTag());
}
}
