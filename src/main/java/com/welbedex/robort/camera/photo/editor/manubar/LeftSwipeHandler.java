/*
 * Turns touch events into horizontal scrolling of the owner's sliding layer while the left panel
 * is shown; open means a negative scrollX down to -leftWidth. A down event records x and whether a
 * panel is already open. A move drags the layer within [-leftWidth, 0]. An up event starts a
 * Scroller animation to fully open or fully closed, which the owner's computeScroll then drives.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.MotionEvent;

class LeftSwipeHandler extends SwipeHandler 
{
	final SlidingPanelLayout owner;

	LeftSwipeHandler(SlidingPanelLayout panelLayout, SlidingPanelLayout panel) 
	{
		super(panelLayout);
		this.owner = panel;
	}

	@Override
	public boolean handleTouch(MotionEvent ev) 
	{
		boolean consumed = false;

		switch (ev.getAction() & MotionEvent.ACTION_MASK)
		{
			case MotionEvent.ACTION_DOWN:
				this.owner.leftSwipe.lastX = ev.getX();
				// Drags are tracked only when the layer is already scrolled. A down on a closed
				// layer leaves dragging false, so later moves and the release are ignored.
				this.owner.leftSwipe.dragging = this.owner.slidingLayer
						.getScrollX() != 0 ? true : false;
				break;

			case MotionEvent.ACTION_MOVE:
				if (this.owner.leftSwipe.dragging) 
				{
					float moveX = ev.getX();
					// The sign is negated because a positive scrollBy moves content left. A finger
					// moving right by 20 gives dx = -20, pushing scrollX further negative and
					// opening the panel more.
					float dx = -(moveX - this.owner.leftSwipe.lastX);
					int fromX = this.owner.slidingLayer.getScrollX();
					// The direction of the latest move decides where the release settles: a move
					// to the right means open.
					this.owner.leftSwipe.opening = this.owner.leftSwipe.lastX < moveX ? true : false;
					owner.leftSwipe.lastX = moveX;

					// Clamps to [-leftWidth, 0]. With width 240, scrollX -230 and dx -20, the sum
					// would reach -250, so the layer stops at -240.
					if (fromX + dx > 0) 
					{
						this.owner.slidingLayer.scrollTo(0, 0);
					} 
					else if (fromX + dx < -this.owner.leftWidth) 
					{
						this.owner.slidingLayer.scrollTo(-this.owner.leftWidth, 0);
					} 
					else
						this.owner.slidingLayer.scrollBy((int) dx, 0);
				}
				break;

			case MotionEvent.ACTION_UP:
				if (this.owner.leftSwipe.dragging) 
				{

					int scrollX = this.owner.slidingLayer.getScrollX();
					// From scrollX -100 with width 240, opening gives dx -140 to reach -240, and
					// closing gives dx 100 to reach 0.
					int dx = owner.leftSwipe.opening ? -(this.owner.leftWidth + scrollX)
							: -scrollX;
					this.owner.scroller.startScroll(scrollX, 0, dx, 0,
							this.owner.openDuration);
					owner.invalidate();
				}
				break;
		}

		// Returns false for every action. TabTouchView calls the owner's onTouchEvent directly and
		// ignores this value.
		return consumed;
	}
}
