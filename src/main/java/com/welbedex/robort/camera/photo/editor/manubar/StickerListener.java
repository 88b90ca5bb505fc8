package com.welbedex.robort.camera.photo.editor.manubar;

/**
 * Callbacks for sticker gestures. Each receives the sticker that was acted on.
 */
public interface StickerListener
{
	void onItemTouched(MatrixDrawable item);
	
	void onItemDragged(MatrixDrawable item);
	
	void onItemZoomed(MatrixDrawable item);
	
	void onItemRotated(MatrixDrawable item);
	
	void onItemFlipped(MatrixDrawable item);
	
	void onItemDeleted(MatrixDrawable item);
}
