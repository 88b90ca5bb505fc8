package com.welbedex.robort.camera.photo.editor;

// Base path assembled from parts held in other classes.
public class PathConstants {
	/**
	 * Built once when this class loads. Later changes to the parts are not reflected.
	 */
	public static String basePath = ListItemAdapter.pathPrefix
			+ FontAdapter.defaultValue + Biosnaiuiosic1.pathSegment + ConfigStrings.defaultTag
			+ CollageApp.tagValue;
}
