/*
 * Color-picker callback that stores the chosen background color on the editor and paints the text
 * field with it; cancelling changes nothing.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerEditorActivity editor;

    BackgroundColorPickerListener(StickerEditorActivity activity) {
        super();
        editor = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPicker) {
    }

    @Override
    public void onOk(AmbilWarnaDialog colorPicker, int color) {
        // Stored so the background alpha seek bar can later reuse this color's RGB.
        editor.backgroundColor = color;
        editor.edtAddText.setBackgroundColor(color);
        return;
    }
}
