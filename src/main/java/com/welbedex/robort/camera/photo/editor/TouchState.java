/*
 * Gesture phase of the owner; drags are handled only in NONE, DRAG or FLING.
 */
package com.welbedex.robort.camera.photo.editor;

enum TouchState {
	NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
