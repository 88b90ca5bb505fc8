package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.View;

import com.welbedex.robort.camera.photo.editor.EditMode;

/**
 * Swaps the sticker grid's drawables for MODE_TWO when the view is clicked.
 */
class EditModeTwoClickListener implements android.view.View.OnClickListener {
    final StickerEditorActivity editor;

    EditModeTwoClickListener(StickerEditorActivity activity) {
        super();
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        editor.imageAdapter.setItems(EditMode.MODE_TWO);
    }
}
