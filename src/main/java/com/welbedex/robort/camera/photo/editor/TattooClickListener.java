/*
 * Click handler that sends an ImageView's id to the TattooGridAdapter listener as the picked
 * value.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.View;
import android.widget.ImageView;

class TattooClickListener implements View.OnClickListener
{
	final TattooGridAdapter tattooGridAdapter;
	private final ImageView imageView;

	TattooClickListener(final TattooGridAdapter tattooGridAdapter, final ImageView imageView)
	{
		this.tattooGridAdapter = tattooGridAdapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(final View v)
	{
		// The id was set by the adapter to ids[position], so this reports that array value, e.g. a
		// colour for positions from 2 up.
		tattooGridAdapter.listener.onBackgroundColorPicked(this.imageView.getId());
	}
}
