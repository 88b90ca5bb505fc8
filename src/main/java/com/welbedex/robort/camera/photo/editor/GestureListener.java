/*
 * Routes taps, long presses, flings and double taps for the owner. Where a user doubleTapListener
 * is set, it gets first say; otherwise taps become clicks and long clicks. A fling replaces any
 * running FlingRunnable, and a double tap while idle animates the zoom.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
	final Biosnaiuiosim1 owner;

	GestureListener(Biosnaiuiosim1 owner) {
		this.owner = owner;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		if (owner.doubleTapListener != null)
			return owner.doubleTapListener.onSingleTapConfirmed(e);
		return owner.performClick();
	}

	@Override
	public void onLongPress(MotionEvent e) {
		owner.performLongClick();
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		if (owner.fling != null) {
			owner.fling.cancel();
		}
		// Cancelling first keeps two flings from moving the matrix at once.
		owner.fling = new FlingRunnable(owner, (int) velocityX, (int) velocityY);
		owner.postOnAnimationCompat(owner.fling);
		return super.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		boolean consumed = false;
		if (owner.doubleTapListener != null)
			consumed = owner.doubleTapListener.onDoubleTap(e);

		if (owner.state == TouchState.NONE) {
			// The zoom toggles: exactly at minScale it goes to maxScale, and at any other zoom it
			// returns to minScale, centred on the tap.
			float target = (owner.currentZoom == owner.minScale) ? owner.maxScale : owner.minScale;
			ZoomAnimator zoomAnimator = new ZoomAnimator(owner, target,
					e.getX(), e.getY(), false);

			owner.postOnAnimationCompat(zoomAnimator);
			consumed = true;
		}
		return consumed;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		if (owner.doubleTapListener != null)
			return owner.doubleTapListener.onDoubleTapEvent(e);
		return false;
	}

}
