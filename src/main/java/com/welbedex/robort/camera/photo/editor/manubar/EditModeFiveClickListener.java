package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.View;

import com.welbedex.robort.camera.photo.editor.EditMode;

/**
 * Switches the edit mode handler to MODE_FIVE when the view is clicked.
 */
class EditModeFiveClickListener implements android.view.View.OnClickListener {
    final StickerEditorActivity editor;

    EditModeFiveClickListener(StickerEditorActivity activity) {
        super();
        editor = activity;
    }

    @Override
    public void onClick(View view2) {
        editor.editModeHandler.setMode(EditMode.MODE_FIVE);
    }
}
