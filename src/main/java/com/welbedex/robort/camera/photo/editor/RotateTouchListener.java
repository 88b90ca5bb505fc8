/*
 * Touch listener on a sticker's rotate handle that turns the sticker by the angle the finger
 * sweeps around its center. Coordinates are made relative to the parent. ACTION_DOWN stores the
 * starting rotation, the center taken from the margins, and the starting vector. ACTION_MOVE sets
 * the rotation to the starting rotation plus the swept angle.
 */
package com.welbedex.robort.camera.photo.editor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

//listener class to handle rotation of stickers
class RotateTouchListener implements View.OnTouchListener {
    final TattooView owner;

    RotateTouchListener(TattooView owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint("NewApi")
    public boolean onTouch(View v, MotionEvent event) {
        if (!owner.locked) {
            owner.layoutParams = (RelativeLayout.LayoutParams) owner.itemView.getLayoutParams();
            owner.parentView = (RelativeLayout) owner.getParent();
            int[] parentCoords = new int[2];
            owner.parentView.getLocationOnScreen(parentCoords);
            int x = (int) event.getRawX() - parentCoords[0];
            int y = (int) event.getRawY() - parentCoords[1];
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    owner.itemView.invalidate();
                    owner.startRotation = owner.itemView.getRotation();
                    owner.centerX = owner.layoutParams.leftMargin + (owner.getWidth() / 2);
                    owner.centerY = owner.layoutParams.topMargin + (owner.getHeight() / 2);
                    owner.touchStartX = x - owner.centerX;
                    // Y is taken as center minus touch, so a touch above the center gives a
                    // positive value, matching atan2's upward axis.
                    owner.touchStartY = owner.centerY - y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int centerX = owner.centerX;
                    int centerY = owner.centerY;
                    double angle1 = Math.atan2(owner.touchStartY, owner.touchStartX);
                    angle1 = Math.toDegrees(angle1);
                    double angle2 = Math.atan2((centerY - y), (x - centerX));
                    angle2 = Math.toDegrees(angle2);
                    // Start angle minus current angle, because view rotation runs clockwise: a
                    // start at 0 degrees and the finger moved straight up to 90 gives -90, raised
                    // to 270.
                    int calc = (int) (angle1 - angle2);
                    int result = 0;
                    if (calc < 0) {
                        result = calc + 360;
                    } else {
                        result = calc;
                    }
                    // Wrapped with % 360, so a swept 270 on a starting rotation of 120 gives 30.
                    owner.itemView.setRotation((result + owner.startRotation) % 360.0f);
                    break;
                default:
                    break;
            }
        }
        return true;
    }
}
