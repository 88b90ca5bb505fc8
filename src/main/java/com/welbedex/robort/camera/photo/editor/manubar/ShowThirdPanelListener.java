package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.View;

import com.welbedex.robort.camera.photo.editor.EditMode;
import com.welbedex.robort.camera.photo.editor.R;

/**
 * Shows the colour panel. tabThree is highlighted and colorList made visible; the frame, shadow
 * and tool panels and the keyboard toggle are hidden.
 */
class ShowThirdPanelListener implements View.OnClickListener {
    final StickerEditorActivity activity;

    ShowThirdPanelListener(StickerEditorActivity activity1) {
        this.activity = activity1;
    }

    @Override
    public void onClick(View view) {
        activity.tabOne.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabTwo.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabThree.setBackgroundResource(R.color.backpintpaint);
        activity.tabFour.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabFive.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabSeven.setBackgroundResource(R.drawable.nobtnselctors);

        // Text settings are applied before the panels switch.
        StickerEditorActivity.applyText(activity, activity.inputText);

        activity.toolPanel.setVisibility(View.GONE);
        activity.colorList.setVisibility(View.VISIBLE);
        activity.frameList.setVisibility(View.GONE);
        activity.shadowList.setVisibility(View.GONE);
        activity.frameContainer.setVisibility(View.GONE);
        activity.keyboardToggle.setVisibility(View.GONE);

        // A fresh ColorAdapter is built over EditMode.items on each click. The activity is passed
        // twice: once as the context and once as the last argument.
        activity.colorAdapter = new ColorAdapter(
                activity,
                R.layout.loadxasdc1,
                EditMode.items,
                activity);
        activity.colorList.setAdapter(activity.colorAdapter);
    }
}
