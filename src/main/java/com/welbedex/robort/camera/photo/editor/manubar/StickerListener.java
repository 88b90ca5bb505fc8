/*
 * Callbacks for sticker events (click, delete, end of a drag or zoom, flip and double tap), each
 * given the MatrixDrawable involved.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

public interface StickerListener
{
	void onStickerClicked(MatrixDrawable sticker);
	
	void onStickerDeleted(MatrixDrawable sticker);
	
	void onStickerDragFinished(MatrixDrawable sticker);
	
	void onStickerZoomFinished(MatrixDrawable sticker);
	
	void onStickerFlipped(MatrixDrawable sticker);
	
	void onDoubleTapped(MatrixDrawable sticker);
}
