/*
 * Names seven touch states: none, drag, two kinds of zoom, delete, horizontal flip and click.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

enum TouchMode{
	NONE, 
	DRAG, 
	ZOOM_WITH_TWO_FINGER, 
	ZOOM_WITH_ICON, 
	DELETE, 
	FLIP_HORIZONTAL, 
	CLICK
}
