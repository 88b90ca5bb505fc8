/*
 * Gesture callback for DragTouchListener's detector; it returns false from onDoubleTap and keeps
 * the base defaults for other gestures.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapIgnoringListener extends GestureDetector.SimpleOnGestureListener {
    final DragTouchListener owner;

    DoubleTapIgnoringListener(DragTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        return false;
    }
}
