/*
 * Keeps the ordered list of filter effects offered to the user, a default position in that list
 * and a storage folder name, all as static fields shared across the process.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

public class EffectCatalog
{
	/**
	 * Not final, so other code may change the folder name at runtime.
	 */
	public static String storageFolder = "photosupercollage";

	/**
	 * An index into effects, not an effect itself: 1 selects FilterEffect.Sepia, because index 0
	 * is Original.
	 */
	public static int defaultEffectIndex = 1;

	/**
	 * Array order fixes each effect's index: there are 68 entries, from 0 for Original to 67 for
	 * DXeffect39. Inserting or reordering entries shifts every later index, including the one
	 * defaultEffectIndex selects. The array reference is final, but its slots can still be
	 * overwritten.
	 */
	public static final FilterEffect[] effects = new FilterEffect[]
	{
		FilterEffect.Original,
		FilterEffect.Sepia,
		FilterEffect.Saturate,
		FilterEffect.Contrast,
		FilterEffect.Sharpen,
		FilterEffect.Blur,
		FilterEffect.Gama,
		FilterEffect.Posterize,
		FilterEffect.Invert,
		FilterEffect.Alpha,
		FilterEffect.Brighten,
		FilterEffect.BoostRed,
		FilterEffect.Adjust,
		FilterEffect.Slumber,
		FilterEffect.Perpeta,
		FilterEffect.Greenish,
		FilterEffect.Expose,
		FilterEffect.EarlyBird,
		FilterEffect.Lomo,
		FilterEffect.Bluegreen,
		FilterEffect.Sepia2,
		FilterEffect.Pop1,
		FilterEffect.Pop2,
		FilterEffect.RedScale,
		FilterEffect.Anna1,
		FilterEffect.Anna2,
		FilterEffect.EarlyBird2,
		FilterEffect.Gray,
		FilterEffect.Toster,		
		FilterEffect.DXeffect1,
		FilterEffect.DXeffect2,
		FilterEffect.DXeffect3,
		FilterEffect.DXeffect4,
		FilterEffect.DXeffect5,
		FilterEffect.DXeffect6,
		FilterEffect.DXeffect7,
		FilterEffect.DXeffect8,
		FilterEffect.DXeffect9,
		FilterEffect.DXeffect10,
		FilterEffect.DXeffect11,
		FilterEffect.DXeffect12,
		FilterEffect.DXeffect13,
		FilterEffect.DXeffect14,
		FilterEffect.DXeffect15,
		FilterEffect.DXeffect16,
		FilterEffect.DXeffect17,
		FilterEffect.DXeffect18,
		FilterEffect.DXeffect19,
		FilterEffect.DXeffect20,
		FilterEffect.DXeffect21,
		FilterEffect.DXeffect22,
		FilterEffect.DXeffect23,
		FilterEffect.DXeffect24,
		FilterEffect.DXeffect25,
		FilterEffect.DXeffect26,
		FilterEffect.DXeffect27,
		FilterEffect.DXeffect28,
		FilterEffect.DXeffect29,
		FilterEffect.DXeffect30,
		FilterEffect.DXeffect31,
		FilterEffect.DXeffect32,
		FilterEffect.DXeffect33,
		FilterEffect.DXeffect34,
		FilterEffect.DXeffect35,
		FilterEffect.DXeffect36,
		FilterEffect.DXeffect37,
		FilterEffect.DXeffect38,
		FilterEffect.DXeffect39
	};
}
