package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.View;

import com.welbedex.robort.camera.photo.editor.EditMode;
import com.welbedex.robort.camera.photo.editor.R;

/**
 * Shows the frame panel. tabFour is highlighted, frameList and frameContainer become visible, and
 * the tool, colour and shadow lists and the keyboard toggle are hidden.
 */
class ShowFirstPanelListener implements View.OnClickListener {
    final StickerEditorActivity activity;

    ShowFirstPanelListener(StickerEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.tabOne.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabTwo.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabThree.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabFive.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabFour.setBackgroundResource(R.color.backpintpaint);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabSeven.setBackgroundResource(R.drawable.nobtnselctors);
        // Text settings are applied before the panels switch.
        StickerEditorActivity.applyText(activity, activity.inputText);

        activity.toolPanel.setVisibility(View.GONE);
        activity.colorList.setVisibility(View.GONE);
        activity.frameList.setVisibility(View.VISIBLE);
        activity.shadowList.setVisibility(View.GONE);
        activity.frameContainer.setVisibility(View.VISIBLE);
        activity.keyboardToggle.setVisibility(View.GONE);

        // A new FrameAdapter is built on every click over the shared EditMode.items, replacing
        // whatever activity.frameAdapter held before.
        activity.frameAdapter = new FrameAdapter(
                activity,
                R.layout.loadxasdc1,
                EditMode.items, activity
        );
        activity.frameList.setAdapter(activity.frameAdapter);
    }

}
