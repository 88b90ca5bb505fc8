package com.welbedex.robort.camera.photo.editor;

import android.graphics.Color;

/**
 * Sticker sets behind the five category tabs of the sticker dialog, and the colour list shared by
 * the text dialog's colour, background and shadow grids.
 */
public class EditMode {

	/**
	 * All five sets hold four stickers each. The arrays are final but their entries are not, so
	 * any code can overwrite one.
	 */
	public static final int[] MODE_ONE = { R.drawable.stickmoda1, R.drawable.stickmoda2,
			R.drawable.stickmoda3, R.drawable.stickmoda4 };

	public static final int[] MODE_TWO = { R.drawable.stickmodb1, R.drawable.stickmodb2,
			R.drawable.stickmodb3, R.drawable.stickmodb4 };

	public static final int[] MODE_THREE = { R.drawable.stickmodc1, R.drawable.stickmodc2,
			R.drawable.stickmodc3, R.drawable.stickmodc4 };

	public static final int[] MODE_FOUR = { R.drawable.stickmodd1, R.drawable.stickmodd2,
			R.drawable.stickmodd3, R.drawable.stickmodd4 };

	public static final int[] MODE_FIVE = { R.drawable.stickmode1, R.drawable.stickmode2,
			R.drawable.stickmode3, R.drawable.stickmode4 };

	/**
	 * [0] #123123 and [1] #f2f1f0 are markers, not colours: the adapters show an icon for them and
	 * the editor opens the colour picker or clears the colour.
	 */
	public static final int[] items = { Color.parseColor("#123123"), Color.parseColor("#f2f1f0"),
			Color.WHITE, Color.BLACK, Color.parseColor("#FF4040"), Color.parseColor("#FF8000"),
			Color.parseColor("#FFD700"), Color.parseColor("#71C671"), Color.parseColor("#00EEEE"),
			Color.parseColor("#4876FF"), Color.parseColor("#AB82FF"), Color.parseColor("#FF83FA"),
			Color.GRAY };
}
