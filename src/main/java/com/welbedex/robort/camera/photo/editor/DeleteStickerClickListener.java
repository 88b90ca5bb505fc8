/*
 * Removes an unlocked sticker from its parent layout when its delete control is clicked.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.View;
import android.widget.RelativeLayout;

//listener to handle deleting user images in the collage
class DeleteStickerClickListener implements View.OnClickListener {
    final TattooView owner;

    DeleteStickerClickListener(TattooView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (!owner.locked) {
            owner.parentView = (RelativeLayout) owner.getParent();
            // The parent's click runs before the removal, while the sticker is still attached.
            owner.parentView.performClick();
            owner.parentView.removeView(owner.itemView);
        }

    }
}
