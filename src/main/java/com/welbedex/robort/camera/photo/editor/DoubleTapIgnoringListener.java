package com.welbedex.robort.camera.photo.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Declines double taps so the detector reports them as unhandled.
 */
class DoubleTapIgnoringListener extends GestureDetector.SimpleOnGestureListener {
    final DragTouchListener owner;

    DoubleTapIgnoringListener(DragTouchListener this$0) {
        this.owner = this$0;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        return false;
    }
}
