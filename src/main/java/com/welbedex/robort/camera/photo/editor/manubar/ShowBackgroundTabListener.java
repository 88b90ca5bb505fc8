/*
 * Click handler for the background tab of the text editor. It resets every other tab icon to the
 * unselected drawable, hides the soft keyboard and swaps which panels are visible. It then builds
 * a fresh FrameAdapter over EditMode.items and attaches it, replacing activity.frameAdapter on
 * each click.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.View;

import com.welbedex.robort.camera.photo.editor.EditMode;
import com.welbedex.robort.camera.photo.editor.R;

/**
 * Shows the background panel. backgroundColorIcon is highlighted, gridBackgroundColors and
 * backgroundLayout become visible, and the font, colour and shadow grids and shadowLayout are hidden.
 */
class ShowBackgroundTabListener implements View.OnClickListener {
    /**
     * Every view and adapter this listener changes belongs to this activity; the listener keeps no
     * state of its own.
     */
    final StickerEditorActivity activity;

    ShowBackgroundTabListener(StickerEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundColorIcon.setBackgroundResource(R.color.backpintpaint);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.doneIcon.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden before the panels switch.
        StickerEditorActivity.hideKeyboard(activity, activity.edtAddText);

        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.gridBackgroundColors.setVisibility(View.VISIBLE);
        activity.shadowGrid.setVisibility(View.GONE);
        activity.backgroundLayout.setVisibility(View.VISIBLE);
        activity.shadowLayout.setVisibility(View.GONE);

        // A new adapter is created on every click, so any state held by the previous one is
        // dropped. activity is passed both as the context and as the last argument.
        activity.frameAdapter = new FrameAdapter(
                activity,
                R.layout.loadxasdc1,
                EditMode.items, activity
        );
        activity.gridBackgroundColors.setAdapter(activity.frameAdapter);
    }

}
