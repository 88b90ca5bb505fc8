package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.welbedex.robort.camera.photo.editor.R;

/**
 * Highlights the keyboard tab and flips the soft keyboard between shown and hidden.
 */
class KeyboardToggleClickListener implements android.view.View.OnClickListener {
    final StickerEditorActivity editor;

    KeyboardToggleClickListener(StickerEditorActivity activity) {
        super();
        editor = activity;
    }

    @Override
    public void onClick(View view1) {
        editor.keyboardTab.setBackgroundResource(R.color.backpintpaint);
        editor.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.thirdTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fourthTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fifthTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.sixthTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.seventhTab.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) editor.getSystemService(editor.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
    }
}
