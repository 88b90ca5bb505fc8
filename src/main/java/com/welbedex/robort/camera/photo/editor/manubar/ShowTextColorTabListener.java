/*
 * Click handler for the text colour tab. Every other tab icon goes back to the unselected
 * drawable, the keyboard is hidden, and of the panels only the colour grid stays visible. A new
 * ColorAdapter over EditMode.items is then built and attached on each click, replacing
 * activity.colorAdapter.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.View;

import com.welbedex.robort.camera.photo.editor.EditMode;
import com.welbedex.robort.camera.photo.editor.R;

/**
 * Shows the colour panel. textColorIcon is highlighted and colorGrid made visible; the background,
 * shadow and font grids and both seek bar layouts are hidden.
 */
class ShowTextColorTabListener implements View.OnClickListener {
    final StickerEditorActivity activity;

    ShowTextColorTabListener(StickerEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All seven icon backgrounds are set together, so only this tab looks selected whichever
        // tab was active before.
        activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.color.backpintpaint);
        activity.backgroundColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.doneIcon.setBackgroundResource(R.drawable.nobtnselctors);

        // The keyboard is hidden before the panels switch.
        StickerEditorActivity.hideKeyboard(activity, activity.edtAddText);

        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.gridBackgroundColors.setVisibility(View.GONE);
        activity.shadowGrid.setVisibility(View.GONE);
        activity.backgroundLayout.setVisibility(View.GONE);
        activity.shadowLayout.setVisibility(View.GONE);

        // Rebuilt on every click, so nothing from an earlier ColorAdapter carries over; the
        // activity is both the context and the last constructor argument.
        activity.colorAdapter = new ColorAdapter(
                activity,
                R.layout.loadxasdc1,
                EditMode.items,
                activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
