/*
 * Click handler that moves the text box's alignment through a three-state cycle, updates the align
 * icon to match and marks the align tab as selected.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.Gravity;
import android.view.View;

import com.welbedex.robort.camera.photo.editor.R;

class TextAlignListener implements View.OnClickListener {
    final StickerEditorActivity activity;

    TextAlignListener(StickerEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        // alignIcon is highlighted on every click, whatever the current state is.
        activity.alignIcon.setBackgroundResource(R.color.backpintpaint);
        activity.doneIcon.setBackgroundResource(R.drawable.nobtnselctors);

        // The cycle runs 1 to 2 (left), 2 to 3 (right) and 3 to 1 (centre), so a state of 1 gives
        // left-aligned text after one click. Any other value, such as 0, matches no branch, and
        // only the icon highlight changes.
        if (activity.textAlignState == 1) {
            activity.textAlignState = 2;
            activity.edtAddText.setGravity(Gravity.LEFT);
            activity.alignIcon.setImageResource(R.drawable.lftxt);
        } else if (activity.textAlignState == 2) {
            activity.textAlignState = 3;
            activity.edtAddText.setGravity(Gravity.RIGHT);
            activity.alignIcon.setImageResource(R.drawable.fntright);
        } else if (activity.textAlignState == 3) {
            activity.textAlignState = 1;
            activity.edtAddText.setGravity(Gravity.CENTER);
            activity.alignIcon.setImageResource(R.drawable.fntmidls);
        }
    }
}
