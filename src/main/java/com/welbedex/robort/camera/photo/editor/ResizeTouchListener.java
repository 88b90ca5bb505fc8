/*
 * Touch listener on a sticker's resize handle that scales the sticker around its center.
 * ACTION_DOWN saves the touch point, size and margins in the TattooView. ACTION_MOVE projects the
 * drag onto the sticker's rotated axes, adds twice that amount to the size, and moves the margins
 * back by the amount itself so the center stays in place.
 */
package com.welbedex.robort.camera.photo.editor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

//listener class to handle resizing user created stickers
class ResizeTouchListener implements View.OnTouchListener {
    final TattooView owner;

    ResizeTouchListener(TattooView owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint("NewApi")
    public boolean onTouch(View v, MotionEvent event) {

        if (!owner.locked) {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            owner.layoutParams = (RelativeLayout.LayoutParams) owner.itemView.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    owner.itemView.invalidate();
                    owner.touchStartX = x;
                    owner.touchStartY = y;
                    owner.startWidth = owner.itemView.getWidth();
                    owner.startHeight = owner.itemView.getHeight();
                    int[] coords = new int[2];
                    owner.itemView.getLocationOnScreen(coords);
                    owner.startLeftMargin = owner.layoutParams.leftMargin;
                    owner.startTopMargin = owner.layoutParams.topMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Drag direction in degrees, moved into 0..360; subtracting the view's
                    // rotation gives it in the sticker's own frame.
                    float angle = (float) Math.toDegrees(Math.atan2(
                            (y - owner.touchStartY), (x - owner.touchStartX)));
                    if (angle < 0) {
                        angle = angle + 360;
                    }
                    int xDist = x - owner.touchStartX;
                    int yDist = y - owner.touchStartY;
                    double calc = (angle - owner.itemView.getRotation());
                    // Drag length split onto the sticker's axes: a drag of 30 right and 40 down
                    // (length 50) on an unrotated sticker gives about 30 and 40, widening by about
                    // 60 and heightening by about 80.
                    int xVal = (int) (Math.sqrt((xDist * xDist) + (yDist * yDist)) * Math.cos(Math.toRadians(calc)));
                    int yVal = (int) (Math.sqrt((xDist * xDist) + (yDist * yDist)) * Math.sin(Math.toRadians(calc)));
                    int finalWidth = owner.startWidth + xVal * 2;
                    int finalHeight = owner.startHeight + yVal * 2;
                    // Each axis is applied only above 150 pixels, so shrinking stops there, and
                    // width and height are limited separately.
                    if (finalWidth > 150) {
                        owner.layoutParams.width = finalWidth;
                        owner.layoutParams.leftMargin = owner.startLeftMargin - xVal;
                    }
                    if (finalHeight > 150) {
                        owner.layoutParams.height = finalHeight;
                        owner.layoutParams.topMargin = owner.startTopMargin - yVal;
                    }
                    owner.itemView.setLayoutParams(owner.layoutParams);
                    owner.itemView.performLongClick();
                    break;
                default:
                    break;
            }
            return true;
        } else {
            return owner.locked;
        }

    }
}
