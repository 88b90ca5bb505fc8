/*
 * Color-picker callback that applies the chosen color to the text field's text; unlike the
 * background and shadow pickers, it stores no color on the editor.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerEditorActivity editor;

    TextColorPickerListener(StickerEditorActivity activity) {
        super();
        editor = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPicker) {
    }

    @Override
    public void onOk(AmbilWarnaDialog colorPicker, int color) {
        editor.edtAddText.setTextColor(color);
        return;
    }
}
