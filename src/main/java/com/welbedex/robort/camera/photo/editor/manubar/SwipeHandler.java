package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.MotionEvent;

/**
 * Shared drag state for one side: last x, direction of latest move and whether a drag began with a
 * panel open.
 */
abstract class SwipeHandler 
{
	final SlidingPanelLayout panel;
	float downX;
	boolean leftward;
	boolean dragging;

	SwipeHandler(SlidingPanelLayout panelLayout) 
	{
		this.panel = panelLayout;
		this.downX = 0;
		this.leftward = false;
		this.dragging = false;
	}

	public abstract boolean handleTouch(MotionEvent event);
}
