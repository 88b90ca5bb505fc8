package com.welbedex.robort.camera.photo.editor;

/**
 * Sticker art of the tattoo editor's picker, one array of drawables per category tab, and the
 * colours of the text dialog's colour grids.
 */
public class StickerResources {

	/**
	 * Twelve category arrays of three drawables each. The picker's tab shows the one array it is
	 * given.
	 */
	public static final int[] vectorN = {R.drawable.tattoo_vector_n1, R.drawable.tattoo_vector_n2, R.drawable.tattoo_vector_n3};
	public static final int[] vectorO = {R.drawable.tattoo_vector_o1, R.drawable.tattoo_vector_o2, R.drawable.tattoo_vector_o3};
	public static final int[] vectorP = {R.drawable.tattoo_vector_p1, R.drawable.tattoo_vector_p2, R.drawable.tattoo_vector_p3};
	public static final int[] vectorQ = {R.drawable.tattoo_vector_q1, R.drawable.tattoo_vector_q2, R.drawable.tattoo_vector_q3};
	public static final int[] vectorR = {R.drawable.tattoo_vector_r1, R.drawable.tattoo_vector_r2, R.drawable.tattoo_vector_r3};
	public static final int[] vectorS = {R.drawable.tattoo_vector_s1, R.drawable.tattoo_vector_s2, R.drawable.tattoo_vector_s3};
	public static final int[] vectorT = {R.drawable.tattoo_vector_t1, R.drawable.tattoo_vector_t2, R.drawable.tattoo_vector_t3};
	public static final int[] vectorU = {R.drawable.tattoo_vector_u1, R.drawable.tattoo_vector_u2, R.drawable.tattoo_vector_u3};
	public static final int[] vectorV = {R.drawable.tattoo_vector_v1, R.drawable.tattoo_vector_v2, R.drawable.tattoo_vector_v3};
	public static final int[] vectorW = {R.drawable.tattoo_vector_w1, R.drawable.tattoo_vector_w2, R.drawable.tattoo_vector_w3};
	public static final int[] imageL = {R.drawable.tattoo_image_l1, R.drawable.tattoo_image_l2, R.drawable.tattoo_image_l3};
	public static final int[] imageM = {R.drawable.tattoo_image_m1, R.drawable.tattoo_image_m2, R.drawable.tattoo_image_m3};

	/**
	 * The picker opens on its first tab (tatoo_btn1, vectorT).
	 */
	public static final int[] stickerIds = vectorT;

	/**
	 * ARGB colours. [0] #123123 opens the colour picker for the text colour and clears the text
	 * background; [1] #f2f1f0 opens the colour picker for the background.
	 */
	public static final int[] textDialogColors = {0xFF123123, 0xFFF2F1F0, 0xFF000000, 0xFFFFFFFF,
			0xFFFF0000, 0xFFFF8000, 0xFFFFFF00, 0xFF00C000, 0xFF00FFFF, 0xFF0000FF, 0xFF8000FF,
			0xFFFF00FF, 0xFF804000, 0xFF808080};
}
