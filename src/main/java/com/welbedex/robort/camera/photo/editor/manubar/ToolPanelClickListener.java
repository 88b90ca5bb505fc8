package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.View;

import com.welbedex.robort.camera.photo.editor.R;

/**
 * Selects the font tab: highlights it, clears the other tabs, shows the font list and hides the
 * other panels.
 */
class ToolPanelClickListener implements android.view.View.OnClickListener {
    final StickerEditorActivity editor;

    ToolPanelClickListener(StickerEditorActivity activity) {
        super();
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fontTab.setBackgroundResource(R.color.backpintpaint);
        editor.thirdTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fourthTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fifthTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.sixthTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.seventhTab.setBackgroundResource(R.drawable.nobtnselctors);
        // Runs before the adapter is rebuilt, so the list reflects whatever font call prepares for
        // the current text.
        StickerEditorActivity.font(editor, editor.editText);
        editor.fontList.setVisibility(View.VISIBLE);
        editor.secondPanel.setVisibility(View.GONE);
        editor.thirdPanel.setVisibility(View.GONE);
        editor.fourthPanel.setVisibility(View.GONE);
        editor.fifthPanel.setVisibility(View.GONE);
        editor.sixthPanel.setVisibility(View.GONE);

        // show the font list with a fresh adapter
        editor.fontAdapter = new FontAdapter(editor, R.layout.loadasdz1, editor.fontItems, editor);
        editor.fontList.setAdapter(editor.fontAdapter);

    }
}
