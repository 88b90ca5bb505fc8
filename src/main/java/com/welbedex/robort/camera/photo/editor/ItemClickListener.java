package com.welbedex.robort.camera.photo.editor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the result screen for the tapped photo and also stores its path in CollageApp.photoPath.
 */
class ItemClickListener implements AdapterView.OnItemClickListener
{
	final Biosnaiuiosizz1 mainActivity;

	ItemClickListener(Biosnaiuiosizz1 mainActivity3) {
		this.mainActivity = mainActivity3;
	}

	@Override
	public void onItemClick(AdapterView a, View v, int index, long id) {
		Intent returnIntent = new Intent(mainActivity, ImageResultActivity.class);
		// The index must lie within photoItems, or get() throws.
		CollageApp.photoPath = mainActivity.photoItems.get(index).getPath();
		returnIntent.putExtra("imgPath", mainActivity.photoItems.get(index)
				.getPath());

		mainActivity.startActivity(returnIntent);
	}
}
