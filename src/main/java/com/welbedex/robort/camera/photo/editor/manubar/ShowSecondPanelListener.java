package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.View;

import com.welbedex.robort.camera.photo.editor.EditMode;
import com.welbedex.robort.camera.photo.editor.R;

/**
 * Shows the shadow panel with tabFive highlighted. shadowList and keyboardToggle are the only
 * views made visible; frameContainer is hidden along with the other lists.
 */
class ShowSecondPanelListener implements View.OnClickListener {
    final StickerEditorActivity activity;

    ShowSecondPanelListener(StickerEditorActivity activity1) {
        this.activity = activity1;
    }

    @Override
    public void onClick(View view) {
        activity.tabOne.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabTwo.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabThree.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabFive.setBackgroundResource(R.color.backpintpaint);
        activity.tabFour.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabSeven.setBackgroundResource(R.drawable.nobtnselctors);
        StickerEditorActivity.applyText(activity, activity.inputText);

        activity.toolPanel.setVisibility(View.GONE);
        activity.colorList.setVisibility(View.GONE);
        activity.frameList.setVisibility(View.GONE);
        activity.shadowList.setVisibility(View.VISIBLE);
        activity.frameContainer.setVisibility(View.GONE);
        activity.keyboardToggle.setVisibility(View.VISIBLE);

        // Rebuilt on every click, like the other panels, with the same row layout and
        // EditMode.items. Only the adapter class differs, and it replaces activity.shadowAdapter.
        activity.shadowAdapter = new ShadowAdapter(
                activity,
                R.layout.loadxasdc1,
                EditMode.items,
                activity
        );
        activity.shadowList.setAdapter(activity.shadowAdapter);
    }
}
