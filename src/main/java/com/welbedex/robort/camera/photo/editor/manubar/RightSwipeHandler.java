/*
 * Turns touch events into scrolling for the right panel, where open means a positive scrollX up to
 * rightWidth. A down event records x and whether the layer is scrolled. A move drags the layer
 * within [0, rightWidth]. An up event animates to fully open or closed over closeDuration, with
 * the owner's computeScroll running each step.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.MotionEvent;

class RightSwipeHandler extends SwipeHandler {
	final SlidingPanelLayout owner;

	RightSwipeHandler(SlidingPanelLayout panelLayout, SlidingPanelLayout panel) {
		super(panelLayout);
		this.owner = panel;
	}

	@Override
	public boolean handleTouch(MotionEvent ev) {

		boolean consumed = false;

		switch (ev.getAction() & MotionEvent.ACTION_MASK) {

		case MotionEvent.ACTION_DOWN:
			this.owner.rightSwipe.lastX = ev.getX();
			// A drag is tracked only if the layer is already scrolled when the finger goes down.
			this.owner.rightSwipe.dragging = this.owner.slidingLayer
					.getScrollX() != 0 ? true : false;
			break;

		case MotionEvent.ACTION_MOVE:

			if (this.owner.rightSwipe.dragging) {

				float moveX = ev.getX();
				// A finger moving left by 30 gives dx = 30, which increases scrollX toward
				// rightWidth.
				float dx = -(moveX - this.owner.rightSwipe.lastX);
				int fromX = this.owner.slidingLayer.getScrollX();
				// A move to the left counts as opening the right panel.
				this.owner.rightSwipe.opening = moveX < this.owner.rightSwipe.lastX ? true
						: false;
				owner.rightSwipe.lastX = moveX;

				// Clamps to [0, rightWidth]. With width 200, scrollX 190 and dx 15, the sum 205 is
				// not below 200, so the layer snaps to 200.
				if (fromX + dx < 0) {
					this.owner.slidingLayer.scrollTo(0, 0);
				} else if (fromX + dx < this.owner.rightWidth) {

					this.owner.slidingLayer.scrollBy((int) dx, 0);
				} else {
					this.owner.slidingLayer.scrollTo(this.owner.rightWidth, 0);
				}
			}
			break;

		case MotionEvent.ACTION_UP:
			if (this.owner.rightSwipe.dragging) {

				int scrollX = this.owner.slidingLayer.getScrollX();
				// From scrollX 80 with width 200, opening adds 120 to reach 200, and closing
				// subtracts 80 to reach 0.
				int dx = this.owner.rightSwipe.opening ? this.owner.rightWidth
						- scrollX : -scrollX;
				this.owner.scroller.startScroll(scrollX, 0, dx, 0,
						this.owner.closeDuration);
				this.owner.invalidate();
			}
			break;
		}
		return consumed;
	}
}
