package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.View;

import com.welbedex.robort.camera.photo.editor.EditMode;

/**
 * Swaps the sticker grid's drawables for MODE_ONE when the view is clicked.
 */
class EditModeOneClickListener implements android.view.View.OnClickListener {
    final StickerEditorActivity editor;

    EditModeOneClickListener(StickerEditorActivity activity) {
        super();
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        editor.imageAdapter.setItems(EditMode.MODE_ONE);
    }
}
