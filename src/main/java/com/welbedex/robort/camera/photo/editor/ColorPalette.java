/*
 * Static tables of tattoo button drawables and hex color strings, plus a mutable current index;
 * each table holds 30 entries.
 */
package com.welbedex.robort.camera.photo.editor;

public class ColorPalette {

	/**
	 * Listed out of numeric order, so entries are identified by position, not by resource name.
	 */
	public static final int[] tattooDrawables = { R.drawable.tatoo_btn1,
			R.drawable.tatoo_btn17, R.drawable.tatoo_btn28,
			R.drawable.tatoo_btn30, R.drawable.tatoo_btn31,
			R.drawable.tatoo_btn2, R.drawable.tatoo_btn3, R.drawable.tatoo_btn4,
			R.drawable.tatoo_btn5, R.drawable.tatoo_btn6, R.drawable.tatoo_btn7,
			R.drawable.tatoo_btn8, R.drawable.tatoo_btn9,
			R.drawable.tatoo_btn10, R.drawable.tatoo_btn11,
			R.drawable.tatoo_btn12, R.drawable.tatoo_btn13,
			R.drawable.tatoo_btn14, R.drawable.tatoo_btn16,
			R.drawable.tatoo_btn18, R.drawable.tatoo_btn19,
			R.drawable.tatoo_btn20, R.drawable.tatoo_btn21,
			R.drawable.tatoo_btn22, R.drawable.tatoo_btn23,
			R.drawable.tatoo_btn24, R.drawable.tatoo_btn25,
			R.drawable.tatoo_btn26, R.drawable.tatoo_btn27,
			R.drawable.tatoo_btn29, };

	/**
	 * Static and mutable, so one value is shared by every user in the process; starts at 0.
	 */
	public static int currentIndex = 0;

	/**
	 * Each entry is a #RRGGBB string of the form Color.parseColor accepts.
	 */
	public static final String[] colorCodes = { "#FF8000", "#F0E68C",
			"#00EEEE", "#FF83FA", "#E6CEA8", "#A56B46", "#B55239", "#FFAEB9",
			"#8D4A43", "#EEE9E9", "#91553D", "#EEE0E5", "#FF4040", "#D02090",
			"#8E8E38", "#71635A", "#D8BFD8", "#71C671", "#977961", "#7D9EC0",
			"#AB82FF", "#FFB90F", "#FFF5E1", "#4876FF", "#FFA07A", "#BCD2EE",
			"#7171C6", "#C1FFC1", "#B7A69E", "#000000" };
}
