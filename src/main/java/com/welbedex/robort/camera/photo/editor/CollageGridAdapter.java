package com.welbedex.robort.camera.photo.editor;

// One part of TattooEditorActivity.basePath; its letter is hidden, so it stays empty.
class CollageGridAdapter {
	static String defaultTag = "";
}
