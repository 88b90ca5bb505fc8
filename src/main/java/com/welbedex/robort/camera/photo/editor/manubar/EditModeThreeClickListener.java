package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.View;

import com.welbedex.robort.camera.photo.editor.EditMode;

/**
 * Swaps the sticker grid's drawables for MODE_THREE when the view is clicked.
 */
class EditModeThreeClickListener implements android.view.View.OnClickListener {
    final StickerEditorActivity editor;

    EditModeThreeClickListener(StickerEditorActivity activity) {
        super();
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        editor.imageAdapter.setItems(EditMode.MODE_THREE);
    }
}
