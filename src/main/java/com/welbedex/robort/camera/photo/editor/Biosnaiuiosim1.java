package com.welbedex.robort.camera.photo.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image view that fits its image centred at zoom 1, then pinch-zooms, double-tap zooms, drags and
 * flings it, keeping the image edges over the view wherever the image is larger than the view.
 */
public class Biosnaiuiosim1 extends ImageView {
	Context context;
	Matrix matrix;
	float[] matrixValues;
	TouchState state;

	// Zoom relative to the fitted image: 1 shows the whole image.
	float currentZoom;
	float minScale;
	float maxScale;

	int viewWidth;
	int viewHeight;

	// Size of the image at zoom 1.
	private float fitWidth;
	private float fitHeight;

	FlingRunnable fling;
	ScaleGestureDetector scaleDetector;
	GestureDetector gestureDetector;
	OnTouchListener userTouchListener;
	GestureDetector.OnDoubleTapListener doubleTapListener;
	MatrixChangeListener matrixChangeListener;

	public Biosnaiuiosim1(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		super.setClickable(true);
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
		gestureDetector = new GestureDetector(context, new GestureListener(this));
		matrix = new Matrix();
		matrixValues = new float[9];
		currentZoom = 1;
		minScale = 1;
		maxScale = 3;
		setImageMatrix(matrix);
		setScaleType(ScaleType.MATRIX);
		setState(TouchState.NONE);
		// Set through super, because this class's own setOnTouchListener only stores an outside
		// listener.
		super.setOnTouchListener(new TouchListener(this));
	}

	// The view's own TouchListener stays; a listener set from outside is called after it.
	@Override
	public void setOnTouchListener(OnTouchListener l) {
		userTouchListener = l;
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		// Every new bitmap is refitted at zoom 1.
		fitImageToView();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;
		// A resize refits too, dropping the current zoom and pan.
		fitImageToView();
	}

	// Scales the image to fit the view, centres it and resets the zoom to 1.
	private void fitImageToView() {
		Drawable drawable = getDrawable();
		// Nothing is fitted until there is a drawable with a size and the view has been laid out;
		// a zero size would break the division below.
		if (drawable == null || drawable.getIntrinsicWidth() <= 0
				|| drawable.getIntrinsicHeight() <= 0 || viewWidth == 0 || viewHeight == 0)
			return;
		// Example: a 1080x1920 view and a 2000x1000 image give min(0.54, 1.92) = 0.54. The image
		// shows at 1080x540, shifted down by (1920 - 540) / 2 = 690.
		float scale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
				(float) viewHeight / drawable.getIntrinsicHeight());
		fitWidth = scale * drawable.getIntrinsicWidth();
		fitHeight = scale * drawable.getIntrinsicHeight();
		currentZoom = 1;
		matrix.setScale(scale, scale);
		matrix.postTranslate((viewWidth - fitWidth) / 2, (viewHeight - fitHeight) / 2);
		setImageMatrix(matrix);
	}

	void setState(TouchState state) {
		this.state = state;
	}

	float getImageWidth() {
		return fitWidth * currentZoom;
	}

	float getImageHeight() {
		return fitHeight * currentZoom;
	}

	// A drag moves the image only along a side where it is larger than the view.
	float fixDragTranslation(float delta, float viewSize, float contentSize) {
		if (contentSize <= viewSize)
			return 0;
		return delta;
	}

	// Moves the image back so a larger image covers the view and a smaller one stays inside it.
	void fixTranslation() {
		matrix.getValues(matrixValues);
		float fixTransX = getFixTrans(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth());
		float fixTransY = getFixTrans(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight());
		if (fixTransX != 0 || fixTransY != 0)
			matrix.postTranslate(fixTransX, fixTransY);
	}

	/**
	 * Returns the shift that brings trans back into range, or 0 when it already is. Example: view
	 * 1000, content 1500, trans -600 gives range -500..0 and a shift of +100.
	 */
	private float getFixTrans(float trans, float viewSize, float contentSize) {
		float minTrans, maxTrans;
		if (contentSize <= viewSize) {
			minTrans = 0;
			maxTrans = viewSize - contentSize;
		} else {
			minTrans = viewSize - contentSize;
			maxTrans = 0;
		}
		if (trans < minTrans)
			return minTrans - trans;
		if (trans > maxTrans)
			return maxTrans - trans;
		return 0;
	}

	// After a scale, a side smaller than the view is centred on it.
	void fixScaleTranslation() {
		// Clamp first; the centring below then overrides the clamped offset on any side smaller
		// than the view.
		fixTranslation();
		matrix.getValues(matrixValues);
		if (getImageWidth() < viewWidth)
			matrixValues[Matrix.MTRANS_X] = (viewWidth - getImageWidth()) / 2;
		if (getImageHeight() < viewHeight)
			matrixValues[Matrix.MTRANS_Y] = (viewHeight - getImageHeight()) / 2;
		matrix.setValues(matrixValues);
	}

	// Zoom stays within minScale..maxScale, or within 0.75 minScale..1.25 maxScale while stretching.
	void postScale(double deltaScale, float focusX, float focusY, boolean stretchPastLimits) {
		float lowerScale = stretchPastLimits ? minScale * 0.75f : minScale;
		float upperScale = stretchPastLimits ? maxScale * 1.25f : maxScale;
		// Example: zoom 2.8, delta 1.2, max 3. The zoom becomes 3 and the delta is cut to 3 / 2.8
		// ≈ 1.071, so the matrix and currentZoom stay in step.
		float origScale = currentZoom;
		currentZoom *= deltaScale;
		if (currentZoom > upperScale) {
			currentZoom = upperScale;
			deltaScale = upperScale / origScale;
		} else if (currentZoom < lowerScale) {
			currentZoom = lowerScale;
			deltaScale = lowerScale / origScale;
		}
		// Scaling about the focus keeps the point under the fingers in place before the edges are
		// corrected.
		matrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
		fixScaleTranslation();
	}

	// View coordinates to bitmap coordinates, clipped to the bitmap when clip is set.
	PointF transformTouchToBitmap(float x, float y, boolean clip) {
		matrix.getValues(matrixValues);
		// Call only with an image set; with no drawable this line fails.
		float origW = getDrawable().getIntrinsicWidth();
		float origH = getDrawable().getIntrinsicHeight();
		// The offset into the shown image is rescaled from the shown size to the bitmap size;
		// transformBitmapToTouch does the reverse.
		float finalX = (x - matrixValues[Matrix.MTRANS_X]) * origW / getImageWidth();
		float finalY = (y - matrixValues[Matrix.MTRANS_Y]) * origH / getImageHeight();
		if (clip) {
			finalX = Math.min(Math.max(finalX, 0), origW);
			finalY = Math.min(Math.max(finalY, 0), origH);
		}
		return new PointF(finalX, finalY);
	}

	PointF transformBitmapToTouch(float bx, float by) {
		matrix.getValues(matrixValues);
		float px = bx / getDrawable().getIntrinsicWidth();
		float py = by / getDrawable().getIntrinsicHeight();
		return new PointF(matrixValues[Matrix.MTRANS_X] + getImageWidth() * px,
				matrixValues[Matrix.MTRANS_Y] + getImageHeight() * py);
	}

	void postOnAnimationCompat(Runnable action) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			postOnAnimation(action);
		} else {
			// Without postOnAnimation, a delay of 1000 / 60 = 16 ms stands in for one frame at 60
			// fps.
			postDelayed(action, 1000 / 60);
		}
	}
}
