/*
 * Fills a LinearLayout with one tinted image per sticker drawable. Each image carries its drawable
 * id, and a tap passes that id to the listener's applyColorFilter.
 */
package com.welbedex.robort.camera.photo.editor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class StickerGridBuilder {
	
	public static void populateStickers(Context context, LinearLayout layout,
			StickerSelectListener listener, int dimension) {

	    int size = (int) context.getResources().getDimension(R.dimen.sticksize);
		// colorCodes must be at least as long as tattooDrawables, because both are read with the
		// same index.
		int[] stickerDrawableIds = ColorPalette.tattooDrawables;
		// Existing children are cleared first, so repeated calls rebuild the row instead of
		// appending duplicates.
		if (layout != null) layout.removeAllViewsInLayout();
		for (int i = 0; i < stickerDrawableIds.length; i++) {
			
			LinearLayout.LayoutParams layputParams =
			new LinearLayout.LayoutParams(size, size);
			// Each sticker is a size-by-size square taken from the sticksize dimension, with 5 px
			// margins on every side.
			layputParams.setMargins(5, 5, 5, 5);
			ImageView sticker = new ImageView(context);
			sticker.setLayoutParams(layputParams);
			sticker.setImageResource(stickerDrawableIds[i]);
			// The view id is set to the drawable id so StickerItemClickListener can hand it to the
			// listener.
			sticker.setId(stickerDrawableIds[i]);
			// MULTIPLY tints the drawable by the matching colour code; Color.parseColor throws
			// IllegalArgumentException on a string it cannot parse.
			sticker.setColorFilter(Color.parseColor(ColorPalette.colorCodes[i]), PorterDuff.Mode.MULTIPLY);
			sticker.setOnClickListener(new StickerItemClickListener(listener, sticker));
			layout.addView(sticker);
						
		}
	}

}
