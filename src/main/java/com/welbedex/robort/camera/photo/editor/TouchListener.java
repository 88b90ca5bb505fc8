/*
 * Handles the owner's raw touches. Each event goes to the scale and gesture detectors first, and
 * then one-finger dragging moves the matrix. After that the matrix is applied, the user's touch
 * listener gets the event and the matrix listener is told.
 */
package com.welbedex.robort.camera.photo.editor;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {
	final Biosnaiuiosim1 owner;
	
	private PointF lastPoint;

	TouchListener(Biosnaiuiosim1 owner) {
		this.owner = owner;
		lastPoint = new PointF();
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		owner.scaleDetector.onTouchEvent(event);
		owner.gestureDetector.onTouchEvent(event);
		PointF curr = new PointF(event.getX(), event.getY());

		// Drag logic runs only in NONE, DRAG or FLING, so it stays out of the way while pinching
		// or during an animated zoom.
		if (owner.state == TouchState.NONE || owner.state == TouchState.DRAG
				|| owner.state == TouchState.FLING) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastPoint.set(curr);
				// Touching down stops a running fling, so the finger takes over.
				if (owner.fling != null)
					owner.fling.cancel();
				owner.setState(TouchState.DRAG);
				break;

			case MotionEvent.ACTION_MOVE:
				if (owner.state == TouchState.DRAG) {
					float deltaX = curr.x - lastPoint.x;
					float deltaY = curr.y - lastPoint.y;
					// Each delta is limited by fixDragTranslation before it moves the matrix, and
					// fixTranslation then corrects the result.
					float fixTransX = owner.fixDragTranslation(deltaX, owner.viewWidth,
							owner.getImageWidth());
					float fixTransY = owner.fixDragTranslation(deltaY, owner.viewHeight,
							owner.getImageHeight());
					owner.matrix.postTranslate(fixTransX, fixTransY);
					owner.fixTranslation();
					lastPoint.set(curr.x, curr.y);
				}
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				owner.setState(TouchState.NONE);
				break;
			}
		}

		owner.setImageMatrix(owner.matrix);

		if (owner.userTouchListener != null) {
			owner.userTouchListener.onTouch(v, event);
		}

		if (owner.matrixChangeListener != null)
			owner.matrixChangeListener.onMatrixChanged();

		// Returning true consumes every event, so the rest of each gesture keeps arriving.
		return true;

	}
}
