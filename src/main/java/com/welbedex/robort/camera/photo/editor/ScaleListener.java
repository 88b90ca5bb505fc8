/*
 * Turns pinch gestures into zoom on the owner and tells the matrix listener after each step. When
 * the pinch ends, a zoom left above maxScale or below minScale is animated back to that bound.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.ScaleGestureDetector;

class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	final Biosnaiuiosim1 owner;

	ScaleListener(Biosnaiuiosim1 owner) {
		this.owner = owner;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		owner.setState(TouchState.ZOOM);
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		// Passes the per-event factor and the pinch focus, so the zoom follows the fingers.
		owner.postScale(detector.getScaleFactor(), detector.getFocusX(),
				detector.getFocusY(), true);

		if (owner.matrixChangeListener != null)
			owner.matrixChangeListener.onMatrixChanged();
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		super.onScaleEnd(detector);
		owner.setState(TouchState.NONE);
		float targetZoom = owner.currentZoom;
		boolean animateToZoomBoundary = false;

		// Example: with maxScale 3, a pinch that ends at 3.4 animates back to 3 around the view
		// centre.
		if (owner.currentZoom > owner.maxScale) {
			targetZoom = owner.maxScale;
			animateToZoomBoundary = true;

		} else if (owner.currentZoom < owner.minScale) {
			targetZoom = owner.minScale;
			animateToZoomBoundary = true;
		}

		if (animateToZoomBoundary) {
			owner.postOnAnimationCompat(new ZoomAnimator(owner, targetZoom,
					owner.viewWidth / 2, owner.viewHeight / 2, true));
		}
	}
}
