/*
 * Animates the owner's zoom to a target over 500 ms with ease-in-out timing and re-posts itself
 * each frame. It also slides the point first under x, y toward the view centre. The state is
 * ANIMATE_ZOOM until the final frame sets it back to NONE.
 */
package com.welbedex.robort.camera.photo.editor;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class ZoomAnimator implements Runnable {
	final Biosnaiuiosim1 owner;
	
	private float startZoom;
	private float targetZoom;

	private float startX;
	private float startY;

	private AccelerateDecelerateInterpolator interpolator;

	private PointF startPoint;
	private PointF endPoint;
	private long startTime;
	private boolean fromScaleEnd;

	ZoomAnimator(Biosnaiuiosim1 owner, float targetZoom, float x, float y,
			boolean fromScaleEnd) {
		this.owner = owner;
		interpolator = new AccelerateDecelerateInterpolator();

		owner.setState(TouchState.ANIMATE_ZOOM);
		startTime = System.currentTimeMillis();
		this.startZoom = owner.currentZoom;
		this.targetZoom = targetZoom;
		this.fromScaleEnd = fromScaleEnd;

		// Used for translating image during scaling
		PointF sPoint = owner.transformTouchToBitmap(x, y, false);
		// The tap point is converted with transformTouchToBitmap and back again; interpolate moves
		// it from that screen position to the centre.
		startX = sPoint.x;
		startY = sPoint.y;
		startPoint = owner.transformBitmapToTouch(startX, startY);
		endPoint = new PointF(owner.viewWidth / 2, owner.viewHeight / 2);
	}

	@Override
	public void run() {
		float t = getInterpolatedTime();
		double scale = computeScale(t);
		owner.postScale(scale, startX, startY, fromScaleEnd);
		interpolate(t);
		owner.fixScaleTranslation();

		owner.setImageMatrix(owner.matrix);

		if (owner.matrixChangeListener != null)
			owner.matrixChangeListener.onMatrixChanged();

		if (t < 1f) {
			owner.postOnAnimationCompat(this);

		} else {
			owner.setState(TouchState.NONE);
		}
	}

	private void interpolate(float t) {
		float nx = startPoint.x + (endPoint.x - startPoint.x) * t;
		float ny = startPoint.y + (endPoint.y - startPoint.y) * t;
		// The point is read again after this frame's scaling, so the translation makes up for
		// exactly where the scaling moved it.
		PointF p = owner.transformBitmapToTouch(startX, startY);
		owner.matrix.postTranslate(nx - p.x, ny - p.y);
	}

	private float getInterpolatedTime() {
		float elapsed = System.currentTimeMillis() - startTime;
		// Animation lasts 500 ms
		float t = Math.min(1f, elapsed / 500f);
		return interpolator.getInterpolation(t);
	}

	private double computeScale(float t) {
		// postScale needs a factor relative to the current zoom, so the wanted absolute zoom is
		// divided by currentZoom. Example: start 1, target 3 and t 0.5 want a zoom of 2, and at a
		// current zoom of 1.5 the factor is 1.33.
		return (double) (startZoom + (targetZoom - startZoom) * t) / owner.currentZoom;
	}
}
