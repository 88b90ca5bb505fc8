/*
 * Draws and edits stickers over the frame's children. Each MatrixDrawable carries its own matrix,
 * and the list order is the draw order, so the last sticker is on top. A touch grabs either one of
 * the selected sticker's handles or the topmost sticker under the finger. On down, the sticker's
 * matrix is copied into downMatrix, and each move rebuilds the matrix from that copy plus the
 * whole gesture so far, so small steps do not add up. The end of a gesture is reported to the
 * listener, which must be set before any sticker is touched.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.welbedex.robort.camera.photo.editor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Frame whose children (the photo) draw under a list of stickers. While unlocked, the selected
 * sticker gets a border with handles: delete at the top left, flip at the top right and
 * zoom/rotate at the bottom right. A locked view draws no border or handles and ignores touches.
 */
public class StickerView extends FrameLayout {

	/**
	 * Index 0 is drawn first and the last entry is on top; stickerAt scans from the end for the
	 * same reason.
	 */
	private final List<MatrixDrawable> stickers = new ArrayList<MatrixDrawable>();
	private final CircleMarkerDrawable deleteIcon, flipIcon, zoomIcon;
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * The selected sticker's matrix as it was when the gesture, or its second finger, started.
	 */
	private final Matrix downMatrix = new Matrix();
	/**
	 * Centre of scaling and rotation: the sticker's mapped centre for the zoom handle, or the
	 * midpoint of the two fingers for a pinch.
	 */
	private final PointF pivot = new PointF();
	/**
	 * Largest finger travel, in pixels, for a drag to still count as a click.
	 */
	private final int touchSlop;
	private MatrixDrawable current;
	private TouchMode mode = TouchMode.NONE;
	private boolean locked, constrained;
	private StickerListener listener;
	/**
	 * Gesture start: the finger position, and the distance and angle from pivot (or between the
	 * fingers) that later moves are compared with.
	 */
	private float downX, downY, downDistance, downAngle;
	/**
	 * Event time of the last click, shared by all stickers, used to detect a double tap.
	 */
	private long lastClickTime;

	public StickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		deleteIcon = new CircleMarkerDrawable(ContextCompat.getDrawable(context, R.drawable.stickdelicon));
		flipIcon = new CircleMarkerDrawable(ContextCompat.getDrawable(context, R.drawable.stickflipicon));
		zoomIcon = new CircleMarkerDrawable(ContextCompat.getDrawable(context, R.drawable.stickzoomicon));
		borderPaint.setColor(Color.GRAY);
		borderPaint.setStrokeWidth(2);
		iconPaint.setColor(Color.WHITE);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setOnStickerOperationListener(StickerListener listener) {
		this.listener = listener;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
		invalidate();
	}

	public void setConstrained(boolean constrained) {
		this.constrained = constrained;
	}

	/**
	 * Shrinks the sticker to fit the view if it is larger (keeping its aspect), centres it and
	 * selects it.
	 */
	public void addSticker(MatrixDrawable sticker) {
		// Example: a 1000x800 view and a 2000x1000 sticker give min(1, 0.5, 0.8) = 0.5 and a shift
		// of (0, 150). A sticker smaller than the view keeps scale 1. Call this after layout,
		// since a zero-sized view gives scale 0.
		float scale = Math.min(1, Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight()));
		sticker.getMatrix().setScale(scale, scale);
		sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
		stickers.add(sticker);
		selectSticker(sticker);
	}

	public void selectSticker(MatrixDrawable sticker) {
		current = sticker;
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		for (MatrixDrawable sticker : stickers) {
			sticker.draw(canvas);
		}
		// Stickers still draw when the view is locked or nothing is selected; only the border and
		// handles are skipped.
		if (locked || current == null) {
			return;
		}
		float[] corners = current.getMappedCorners();
		// The four lines join top left to top right, top left to bottom left, top right to bottom
		// right, and bottom left to bottom right.
		canvas.drawLine(corners[0], corners[1], corners[2], corners[3], borderPaint);
		canvas.drawLine(corners[0], corners[1], corners[4], corners[5], borderPaint);
		canvas.drawLine(corners[2], corners[3], corners[6], corners[7], borderPaint);
		canvas.drawLine(corners[4], corners[5], corners[6], corners[7], borderPaint);
		// Handles are placed again on every draw so they follow the sticker's current matrix.
		placeIcons(corners);
		deleteIcon.drawMarker(canvas, iconPaint);
		flipIcon.drawMarker(canvas, iconPaint);
		zoomIcon.drawMarker(canvas, iconPaint);
	}

	// The corners are the mapped ones: top left, top right, bottom left, bottom right.
	private void placeIcons(float[] corners) {
		place(deleteIcon, corners[0], corners[1]);
		place(flipIcon, corners[2], corners[3]);
		place(zoomIcon, corners[6], corners[7]);
	}

	private static void place(CircleMarkerDrawable icon, float x, float y) {
		icon.setCenterX(x);
		icon.setCenterY(y);
		// The icon's matrix puts its top left corner half its size up and to the left of (x, y),
		// so its image is centred on the corner.
		icon.getMatrix().setTranslate(x - icon.getWidth() / 2f, y - icon.getHeight() / 2f);
	}

	/**
	 * The selected sticker's handle whose circle holds (x, y), or null.
	 */
	private CircleMarkerDrawable iconAt(float x, float y) {
		if (current == null) {
			return null;
		}
		// Handles are placed from the current corners here too, since between draws they may lag
		// behind the matrix.
		placeIcons(current.getMappedCorners());
		// When circles overlap on a small sticker, delete wins over flip, and flip wins over zoom.
		for (CircleMarkerDrawable icon : new CircleMarkerDrawable[] { deleteIcon, flipIcon, zoomIcon }) {
			if (distance(icon.getCenterX(), icon.getCenterY(), x, y) <= icon.getRadius()) {
				return icon;
			}
		}
		return null;
	}

	// The topmost sticker under (x, y), or null.
	private MatrixDrawable stickerAt(float x, float y) {
		for (int i = stickers.size() - 1; i >= 0; i--) {
			if (stickers.get(i).containsPoint(x, y)) {
				return stickers.get(i);
			}
		}
		return null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (locked) {
			return false;
		}
		float x = event.getX(), y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = x;
			downY = y;
			CircleMarkerDrawable icon = iconAt(x, y);
			if (icon != null) {
				mode = icon == deleteIcon ? TouchMode.DELETE : icon == flipIcon ? TouchMode.FLIP_HORIZONTAL : TouchMode.ZOOM_WITH_ICON;
				// For a handle the pivot is the sticker's centre, so dragging the zoom handle
				// scales and rotates about that centre.
				PointF center = current.getMappedCenter();
				pivot.set(center.x, center.y);
				downDistance = distance(pivot.x, pivot.y, x, y);
				downAngle = angle(pivot.x, pivot.y, x, y);
			} else {
				// A touch on empty space clears the selection. Returning false then means this
				// view gets no more events of that gesture.
				current = stickerAt(x, y);
				mode = current == null ? TouchMode.NONE : TouchMode.DRAG;
			}
			if (current != null) {
				downMatrix.set(current.getMatrix());
			}
			invalidate();
			return mode != TouchMode.NONE;
		case MotionEvent.ACTION_POINTER_DOWN:
			if (current != null) {
				// A second finger switches to a pinch that starts from the sticker's current
				// matrix, which may already have been dragged, using the first two pointers.
				pivot.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
				downDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
				downAngle = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
				downMatrix.set(current.getMatrix());
				mode = TouchMode.ZOOM_WITH_TWO_FINGER;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == TouchMode.DRAG) {
				// Dragging sets the matrix to the start copy plus the total finger offset since
				// down.
				current.getMatrix().set(downMatrix);
				current.getMatrix().postTranslate(x - downX, y - downY);
			} else if (mode == TouchMode.ZOOM_WITH_TWO_FINGER && event.getPointerCount() > 1) {
				transform(distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)),
						angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1)));
			} else if (mode == TouchMode.ZOOM_WITH_ICON) {
				transform(distance(pivot.x, pivot.y, x, y), angle(pivot.x, pivot.y, x, y));
			} else {
				break;
			}
			// The constraint runs after each change, so a constrained sticker ends every move
			// inside the view.
			if (constrained) {
				constrain(current);
			}
			invalidate();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			if (mode == TouchMode.ZOOM_WITH_TWO_FINGER) {
				listener.onStickerZoomFinished(current);
				mode = TouchMode.NONE;
			}
			break;
		case MotionEvent.ACTION_UP:
			// finishGesture reads mode, so it must run before mode is reset.
			finishGesture(event, x, y);
			mode = TouchMode.NONE;
			invalidate();
			break;
		}
		return true;
	}

	private void finishGesture(MotionEvent event, float x, float y) {
		if (mode == TouchMode.DELETE) {
			// The sticker leaves the list before it is released, and current becomes null so no
			// border is drawn for it.
			stickers.remove(current);
			listener.onStickerDeleted(current);
			current.release();
			current = null;
		} else if (mode == TouchMode.FLIP_HORIZONTAL) {
			PointF center = current.getCenter();
			// preScale mirrors the sticker in its own coordinates about its unmapped centre, so it
			// flips across its own axis even when rotated and stays in place.
			current.getMatrix().preScale(-1, 1, center.x, center.y);
			current.setFlipped(!current.isFlipped());
			listener.onStickerFlipped(current);
		} else if (mode == TouchMode.ZOOM_WITH_ICON) {
			listener.onStickerZoomFinished(current);
		} else if (mode == TouchMode.DRAG && distance(downX, downY, x, y) < touchSlop) {
			mode = TouchMode.CLICK;
			listener.onStickerClicked(current);
			if (event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
				listener.onDoubleTapped(current);
			}
			lastClickTime = event.getEventTime();
		} else if (mode == TouchMode.DRAG) {
			listener.onStickerDragFinished(current);
		}
	}

	// Scales and rotates the sticker about the pivot by how far the gesture has come since down.
	private void transform(float distance, float angle) {
		current.getMatrix().set(downMatrix);
		// Example: downDistance 100 and distance 150 scale the sticker by 1.5; an angle of 75
		// against downAngle 30 rotates it by 45 degrees.
		current.getMatrix().postScale(distance / downDistance, distance / downDistance, pivot.x, pivot.y);
		current.getMatrix().postRotate(angle - downAngle, pivot.x, pivot.y);
	}

	/**
	 * Moves the sticker back inside the view; on an axis where it is larger than the view it is
	 * centred instead.
	 */
	private void constrain(MatrixDrawable sticker) {
		RectF box = PolygonBounds.boundsOf(sticker.getMappedCorners());
		// The box around the mapped corners is moved by a separate shift on each axis.
		sticker.getMatrix().postTranslate(shift(box.left, box.right, getWidth()), shift(box.top, box.bottom, getHeight()));
	}

	private static float shift(float low, float high, int size) {
		if (high - low > size) {
			// Example for width 1000: a box at 100..1300 is wider than the view, so it moves by
			// (1000 - 100 - 1300) / 2 = -200 to -100..1100, centred. A box at -50..250 moves by
			// 50, and one at 900..1100 moves by -100.
			return (size - low - high) / 2;
		}
		return low < 0 ? -low : high > size ? size - high : 0;
	}

	private static float distance(float x1, float y1, float x2, float y2) {
		return (float) Math.hypot(x2 - x1, y2 - y1);
	}

	private static float angle(float x1, float y1, float x2, float y2) {
		// Angles are in degrees within -180..180. A difference such as 170 - (-170) = 340 rotates
		// the same as -20.
		return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
	}
}
