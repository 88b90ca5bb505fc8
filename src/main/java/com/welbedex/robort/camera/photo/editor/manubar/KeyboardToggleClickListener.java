/*
 * Click handler that marks the keyboard tool as selected in the editor's toolbar and toggles the
 * soft keyboard. Every other toolbar icon is reset to the unselected background first, so only one
 * tool looks active.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.welbedex.robort.camera.photo.editor.R;

class KeyboardToggleClickListener implements android.view.View.OnClickListener {
    final StickerEditorActivity editor;

    KeyboardToggleClickListener(StickerEditorActivity activity) {
        super();
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        // The highlight goes on the keyboard icon; the six other icons get the plain selector
        // drawable.
        editor.keyboardIcon.setBackgroundResource(R.color.backpintpaint);
        editor.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backgroundColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        // This is the last icon reset; the next call toggles rather than forces the keyboard open,
        // so a second tap hides it again.
        editor.doneIcon.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
