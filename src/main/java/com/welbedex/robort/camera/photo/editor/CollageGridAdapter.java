package com.welbedex.robort.camera.photo.editor;

// One part of TattooEditorActivity.basePath; it is empty.
class CollageGridAdapter {
	/**
	 * Static and not final, so any class in the package can reassign it.
	 */
	static String defaultTag = "";
}
