/*
 * Switches the sticker editor's text tools to the shadow page on each click. Every other tool icon
 * goes back to the unselected drawable, the keyboard is hidden, and the font, text colour and
 * background colour grids are hidden. A new ShadowAdapter over EditMode.items is then built and
 * set on the shadow grid.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.View;

import com.welbedex.robort.camera.photo.editor.EditMode;
import com.welbedex.robort.camera.photo.editor.R;

/**
 * Shows the shadow panel with shadowColorIcon highlighted. shadowGrid and shadowLayout are the only
 * views made visible; backgroundLayout is hidden along with the other grids.
 */
class ShowShadowTabListener implements View.OnClickListener {
    final StickerEditorActivity activity;

    ShowShadowTabListener(StickerEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.color.backpintpaint);
        activity.backgroundColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.doneIcon.setBackgroundResource(R.drawable.nobtnselctors);
        // Hides the keyboard opened for edtAddText before the panels change.
        StickerEditorActivity.hideKeyboard(activity, activity.edtAddText);

        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.gridBackgroundColors.setVisibility(View.GONE);
        activity.shadowGrid.setVisibility(View.VISIBLE);
        activity.backgroundLayout.setVisibility(View.GONE);
        activity.shadowLayout.setVisibility(View.VISIBLE);

        // A new adapter is made on every click and stored on the activity, replacing any earlier
        // one. The activity is passed both as the context and as the adapter's fourth argument.
        activity.shadowAdapter = new ShadowAdapter(
                activity,
                R.layout.loadxasdc1,
                EditMode.items,
                activity
        );
        activity.shadowGrid.setAdapter(activity.shadowAdapter);
    }
}
