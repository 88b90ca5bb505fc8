/*
 * Animates a fling of the owner's image by moving its matrix translation frame by frame until a
 * scroller settles. The constructor sets state FLING and starts the scroller from the current
 * translation. run applies each step and re-posts itself, and cancel resets the state to NONE.
 */
package com.welbedex.robort.camera.photo.editor;

import android.graphics.Matrix;

class FlingRunnable implements Runnable {
	
	final Biosnaiuiosim1 owner;

	ScrollerWrapper flinger;
	int lastX;
	int lastY;

	FlingRunnable(Biosnaiuiosim1 owner, int velocityX, int velocityY) {
		this.owner = owner;
		owner.setState(TouchState.FLING);
		flinger = new ScrollerWrapper(owner, owner.context);
		owner.matrix.getValues(owner.matrixValues);

		int startX = (int) owner.matrixValues[Matrix.MTRANS_X];
		int startY = (int) owner.matrixValues[Matrix.MTRANS_Y];
		int minX, maxX, minY, maxY;

		// A wider image may slide from viewWidth - imageWidth up to 0, so no gap shows; a
		// 1000-pixel view and a 1500-pixel image give -500 to 0. A narrower image stays at its
		// start.
		if (owner.getImageWidth() > owner.viewWidth) {
			minX = owner.viewWidth - (int) owner.getImageWidth();
			maxX = 0;
		} else {
			minX = maxX = startX;
		}

		if (owner.getImageHeight() > owner.viewHeight) {
			minY = owner.viewHeight - (int) owner.getImageHeight();
			maxY = 0;
		} else {
			minY = maxY = startY;
		}

		flinger.fling(startX, startY, velocityX, velocityY, minX, maxX, minY,
				maxY);

		lastX = startX;
		lastY = startY;

	}

	public void cancel() {
		if (flinger != null) {
			owner.setState(TouchState.NONE);
			flinger.forceFinish(true);
		}
	}

	@Override
	public void run() {

		if (owner.matrixChangeListener != null)
			owner.matrixChangeListener.onMatrixChanged();

		// A finished or cancelled scroller ends the loop; clearing flinger makes later cancel
		// calls do nothing.
		if (flinger.isFinished()) {
			flinger = null;
			return;
		}

		if (flinger.computeOffset()) {

			int newX = flinger.getCurrentX();
			int newY = flinger.getCurrentY();
			// Only the change since the last frame is posted, because the matrix already holds the
			// earlier steps.
			int transX = newX - lastX;
			int transY = newY - lastY;

			lastX = newX;
			lastY = newY;

			owner.matrix.postTranslate(transX, transY);
			owner.fixTranslation();
			owner.setImageMatrix(owner.matrix);
			owner.postOnAnimationCompat(this);
		}
	}

}
