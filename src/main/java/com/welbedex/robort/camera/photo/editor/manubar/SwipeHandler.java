package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.MotionEvent;

/**
 * Shared drag state for one side: last x, whether the latest move opens the panel and whether a
 * drag began with a panel open.
 */
abstract class SwipeHandler 
{
	final SlidingPanelLayout panel;
	float lastX;
	boolean opening;
	boolean dragging;

	SwipeHandler(SlidingPanelLayout panelLayout) 
	{
		this.panel = panelLayout;
		this.lastX = 0;
		this.opening = false;
		this.dragging = false;
	}

	public abstract boolean handleTouch(MotionEvent event);
}
