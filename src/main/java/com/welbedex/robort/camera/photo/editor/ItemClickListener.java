/*
 * Item-click handler for the Biosnaiuiosizz1 photo list that opens ImageResultActivity for the
 * tapped entry.
 */
package com.welbedex.robort.camera.photo.editor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener
{
	final Biosnaiuiosizz1 creationsActivity;

	ItemClickListener(Biosnaiuiosizz1 creationsActivity) {
		this.creationsActivity = creationsActivity;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int index, long id) {
		Intent intent = new Intent(creationsActivity, ImageResultActivity.class);
		// The adapter position indexes photoItems directly, so the list order must match the
		// adapter order.
		CollageApp.photoPath = creationsActivity.photoItems.get(index).getPath();
		// The same path is stored in the static CollageApp.photoPath and also sent as the
		// "imgPath" extra.
		intent.putExtra("imgPath", creationsActivity.photoItems.get(index)
				.getPath());

		creationsActivity.startActivity(intent);
	}
}
