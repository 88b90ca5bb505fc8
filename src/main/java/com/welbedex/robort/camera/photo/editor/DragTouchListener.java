/*
 * Touch listener on a whole TattooView that selects it and drags it within its parent. Every event
 * clears selection on all stickers, shows this sticker's controls and reports the selection, with
 * a flag that is false for text stickers; only unlocked stickers then move. ACTION_DOWN stores the
 * finger's offset from the margins, and ACTION_MOVE turns the new raw position back into margins.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

//listener class to handle movement of the sticker in the collage
class DragTouchListener implements View.OnTouchListener {

    final TattooView owner;
    final GestureDetector gestureDetector;

    DragTouchListener(TattooView owner) {
        this.owner = owner;
        gestureDetector = new GestureDetector(owner.context, new DoubleTapIgnoringListener(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        TattooEditorActivity.deselectAllStickers();
        this.owner.showControls();
        if (owner.type.equalsIgnoreCase("text")) {
            owner.listener.onStickerSelected(owner.imageView.getId(), false, owner.listName);
        } else {
            owner.listener.onStickerSelected(owner.imageView.getId(), true, owner.listName);
        }
        if (!owner.locked) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    owner.itemView.invalidate();
                    this.gestureDetector.onTouchEvent(event);
                    owner.itemView.bringToFront();
                    owner.itemView.performClick();

                    // Offset of the finger from the left margin: a rawX of 500 with leftMargin 200
                    // gives 300, so a later move to 520 sets leftMargin to 220.
                    owner.touchStartX = (int) (event.getRawX() - owner.layoutParams.leftMargin);
                    owner.touchStartY = (int) (event.getRawY() - owner.layoutParams.topMargin);

                    break;
                case MotionEvent.ACTION_MOVE:
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();
                    owner.parentView = (RelativeLayout) owner.getParent();
                    int parentWidth = owner.parentView.getWidth();
                    int parentHeight = owner.parentView.getHeight();

                    // An axis moves only while at least a third of the view stays inside the
                    // parent; for width 300 and parent 1080, leftMargin may range from -199 to
                    // 979.
                    if ((x - owner.touchStartX) > -(owner.itemView.getWidth() * 2 / 3) &&
                            (x - owner.touchStartX) < (parentWidth - owner.itemView.getWidth() / 3)) {
                        owner.layoutParams.leftMargin = x - owner.touchStartX;
                    }
                    if ((y - owner.touchStartY) > -(owner.itemView.getHeight() * 2 / 3) &&
                            (y - owner.touchStartY) < (parentHeight - owner.itemView.getHeight() / 3)) {
                        owner.layoutParams.topMargin = y - owner.touchStartY;
                    }
                    // Large negative right and bottom margins stop RelativeLayout from shrinking
                    // the view as it nears the parent's right or bottom edge.
                    owner.layoutParams.rightMargin = -9999999;
                    owner.layoutParams.bottomMargin = -9999999;
                    owner.itemView.setLayoutParams(owner.layoutParams);
                    break;
                default:
                    break;
            }
        }
        // The event is consumed even when the sticker is locked, so the sticker keeps getting the
        // rest of the gesture.
        return true;
    }
}
