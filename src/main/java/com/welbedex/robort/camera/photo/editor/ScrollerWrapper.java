/*
 * Puts Scroller and OverScroller behind one fling API. The constructor picks Scroller below API 9
 * and OverScroller otherwise, and sets useScroller to match. Every method then forwards to
 * whichever object was created, and the other stays null.
 */
package com.welbedex.robort.camera.photo.editor;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(9)
class ScrollerWrapper {
	final Biosnaiuiosim1 owner;
	
	boolean useScroller;
	OverScroller overScroller;
	Scroller scroller;

	public ScrollerWrapper(Biosnaiuiosim1 owner, Context context) {
		this.owner = owner;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
			scroller = new Scroller(context);
			useScroller = true;
		} else {
			overScroller = new OverScroller(context);
			useScroller = false;
		}
	}

	/**
	 * The final position is kept inside minX..maxX and minY..maxY; equal bounds pin that axis.
	 */
	public void fling(int startX, int startY, int velocityX, int velocityY,
			int minX, int maxX, int minY, int maxY) {
		if (useScroller)
			scroller.fling(startX, startY, velocityX, velocityY, minX, maxX,
					minY, maxY);
		else
			overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX,
					minY, maxY);
	}

	public void forceFinish(boolean finished) {
		if (useScroller)
			scroller.forceFinished(finished);
		else
			overScroller.forceFinished(finished);
	}

	public boolean isFinished() {
		if (useScroller)
			return scroller.isFinished();
		return overScroller.isFinished();
	}

	/**
	 * Advances the position and returns true while the fling is still moving; FlingRunnable stops
	 * re-posting once it is false.
	 */
	public boolean computeOffset() {
		if (useScroller) {
			return scroller.computeScrollOffset();
		}
		overScroller.computeScrollOffset();
		return overScroller.computeScrollOffset();
	}

	public int getCurrentX() {
		if (useScroller)
			return scroller.getCurrX();
		else
			return overScroller.getCurrX();
	}

	public int getCurrentY() {
		if (useScroller)
			return scroller.getCurrY();
		else
			return overScroller.getCurrY();
	}
}
