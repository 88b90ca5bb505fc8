/*
 * A transparent overlay that passes every touch to the owner's drag handling and also detects taps
 * itself. Before forwarding, its x is shifted by the layer's scroll offset. A down and up within 3
 * px of each other fire the stored click listener.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

class TabTouchView extends View
{
	final SlidingPanelLayout owner;
	private View.OnClickListener clickListener;
	private float downX;
	private float downY;

	public TabTouchView(SlidingPanelLayout panelLayout, Context context)
	{
		super(context);
		owner = panelLayout;
	}

	@Override
	public void setOnClickListener(View.OnClickListener clickListener)
	{
		this.clickListener = clickListener;

		// The listener is kept for the tap test below and is still registered with View as usual.
		super.setOnClickListener(clickListener);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		int scrollX = owner.slidingLayer.getScrollX();
		// Subtracting scrollX undoes the layer's offset. With scrollX -240, a touch at local x 10
		// becomes 250. Because y is forced to 0, both recorded y values are 0.
		event.setLocation(event.getX() - scrollX, 0F);
		// The owner receives the adjusted event, and its return value is ignored.
		owner.onTouchEvent(event);
		switch (event.getAction() & MotionEvent.ACTION_MASK)
		{

		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			break;

		case MotionEvent.ACTION_UP:
			// A tap needs less than 3 px of movement. A down at x 100 with an up at 102 counts; an
			// up at 104 does not.
			if ((clickListener != null) && (Math.abs(downX - event.getX()) < 3.0F)
					&& (Math.abs(downY - event.getY()) < 3.0F)) {
				clickListener.onClick(this);
			}
			break;
		}

		// Claims every event so the overlay keeps the whole gesture.
		return true;
	}
}
