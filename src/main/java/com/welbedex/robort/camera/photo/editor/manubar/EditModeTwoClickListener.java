package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.View;

import com.welbedex.robort.camera.photo.editor.EditMode;

/**
 * Switches the edit mode handler to MODE_TWO when the view is clicked.
 */
class EditModeTwoClickListener implements android.view.View.OnClickListener {
    final StickerEditorActivity editor;

    EditModeTwoClickListener(StickerEditorActivity activity) {
        super();
        editor = activity;
    }

    @Override
    public void onClick(View view1) {
        editor.editModeHandler.setMode(EditMode.MODE_TWO);
    }
}
