/*
 * Mirrors an unlocked sticker's image horizontally by toggling its Y-axis rotation between -180
 * and 0 degrees.
 */
package com.welbedex.robort.camera.photo.editor;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

//listener class to handle flipping user images in the collage
class FlipClickListener implements View.OnClickListener {
    final TattooView owner;

    FlipClickListener(TattooView owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {
        if (!owner.locked) {
            ImageView iView = owner.findViewById(owner.imageView.getId());
            float rotation = iView.getRotationY();
            // Any value other than exactly -180, 180 included, counts as unflipped and becomes
            // -180.
            if (rotation == -180) {
                rotation = 0;
            } else {
                rotation = -180;
            }
            iView.setRotationY(rotation);
            iView.invalidate();
            owner.requestLayout();
        }
    }
}
