/*
 * Holds the shared, static effect tables and two storage paths. The effects and effectNames arrays
 * list the same 68 effects in the same order, so one index picks both a descriptor and its display
 * name. Adding, removing or reordering an entry in one array has to be mirrored in the other, or
 * names and effects drift apart. Nothing here is computed at run time except the two path strings,
 * which are built once when the class is first loaded.
 */
package com.welbedex.robort.camera.photo.editor.effects;

import android.os.Environment;

import java.io.File;

/**
 * Store information about all available effects
 */
public class EffectRegistry
{
	/**
	 * Folder under the public DCIM directory. It has no trailing separator, so a file name needs
	 * File.separator in front of it. The value is fixed when the class loads, from the storage
	 * state at that moment.
	 */
	public final static String dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)+ File.separator +"photoefefcs";
	/**
	 * Cache folder under the external storage root. Unlike dcimDir it ends in File.separator, so a
	 * file name can be appended directly.
	 */
	public final static String cacheDir =  Environment.getExternalStorageDirectory() + File.separator +"photobenas"+ File.separator + "photoshpclg"+ File.separator + "cache" + File.separator;
	
	/**
	 * Array of available effects
	 */
	public final static EffectDescriptor[] effects = new EffectDescriptor[] {
		EffectDescriptor.Original,
		EffectDescriptor.Sepia,
		EffectDescriptor.Saturate,
		EffectDescriptor.Contrast,
		EffectDescriptor.Sharpen,
		EffectDescriptor.Blur,
		EffectDescriptor.Gama,
		EffectDescriptor.Posterize,

		EffectDescriptor.Invert,
		EffectDescriptor.Alpha,
		EffectDescriptor.Brighten,
		EffectDescriptor.BoostRed,
		EffectDescriptor.Adjust,		
		EffectDescriptor.Slumber,
		EffectDescriptor.Perpeta,
		EffectDescriptor.Greenish,
		EffectDescriptor.Expose,
		EffectDescriptor.EarlyBird,
		EffectDescriptor.Lomo,
		EffectDescriptor.Bluegreen,
		EffectDescriptor.Sepia2,
		EffectDescriptor.Pop1,
		EffectDescriptor.Pop2,
		EffectDescriptor.RedScale,
		EffectDescriptor.Anna1,
		EffectDescriptor.Anna2,
		EffectDescriptor.EarlyBird2,
		EffectDescriptor.Gray,
		EffectDescriptor.Toster,
		// More filter list 
		EffectDescriptor.DXeffect1,
		EffectDescriptor.DXeffect2,
		EffectDescriptor.DXeffect3,
		EffectDescriptor.DXeffect4,
		EffectDescriptor.DXeffect5,
		EffectDescriptor.DXeffect6,
		EffectDescriptor.DXeffect7,
		EffectDescriptor.DXeffect8,
		EffectDescriptor.DXeffect9,
		EffectDescriptor.DXeffect10,
		EffectDescriptor.DXeffect11,
		EffectDescriptor.DXeffect12,
		EffectDescriptor.DXeffect13,
		EffectDescriptor.DXeffect14,
		EffectDescriptor.DXeffect15,
		EffectDescriptor.DXeffect16,
		EffectDescriptor.DXeffect17,
		EffectDescriptor.DXeffect18,
		EffectDescriptor.DXeffect19,
		EffectDescriptor.DXeffect20,
		EffectDescriptor.DXeffect21,
		EffectDescriptor.DXeffect22,
		EffectDescriptor.DXeffect23,
		EffectDescriptor.DXeffect24,
		EffectDescriptor.DXeffect25,
		EffectDescriptor.DXeffect26,
		EffectDescriptor.DXeffect27,
		EffectDescriptor.DXeffect28,
		EffectDescriptor.DXeffect29,
		EffectDescriptor.DXeffect30,
		EffectDescriptor.DXeffect31,
		EffectDescriptor.DXeffect32,
		EffectDescriptor.DXeffect33,
		EffectDescriptor.DXeffect34,
		EffectDescriptor.DXeffect35,
		EffectDescriptor.DXeffect36,
		EffectDescriptor.DXeffect37,
		EffectDescriptor.DXeffect38,
		EffectDescriptor.DXeffect39
	};

	/**
	 * Names of available effects
	 */
	public static final String[] effectNames = {
			"Original",
			"Sepia",
			"Saturate",
			"Contrast",
			"Sharpen",
			"Blur",
			"Gama",
			"Posterize",
			"Invert",
			"Alpha",
			"Brighten",
			"BoostRed",
			"Adjust",
			"Slumber",
			"Perpeta",
			"Greenish",
			"Expose",
			"EarlyBird",
			"Lomo",
			"Bluegreen",
			"Sepia2",
			"Pop1",
			"Pop2",
			"RedScale",
			"Anna1",
			"Anna2",
			"EarlyBird2",
			"Gray",
			"Toster",
			"DXeffect1",
			"DXeffect2",
			"DXeffect3",
			"DXeffect4",
			"DXeffect5",
			"DXeffect6",
			"DXeffect7",
			"DXeffect8",
			"DXeffect9",
			"DXeffect10",
			"DXeffect11",
			"DXeffect12",
			"DXeffect13",
			"DXeffect14",
			"DXeffect15",
			"DXeffect16",
			"DXeffect17",
			"DXeffect18",
			"DXeffect19",
			"DXeffect20",
			"DXeffect21",
			"DXeffect22",
			"DXeffect23",
			"DXeffect24",
			"DXeffect25",
			"DXeffect26",
			"DXeffect27",
			"DXeffect28",
			"DXeffect29",
			"DXeffect30",
			"DXeffect31",
			"DXeffect32",
			"DXeffect33",
			"DXeffect34",
			"DXeffect35",
			"DXeffect36",
			"DXeffect37",
			"DXeffect38",
			"DXeffect39",
	};
}
