/*
 * Color-picker callback that saves the chosen shadow color and reapplies the text field's shadow
 * with it; cancelling does nothing.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerEditorActivity editor;

    ShadowColorPickerListener(StickerEditorActivity activity) {
        super();
        editor = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPicker) {
    }

    @Override
    public void onOk(AmbilWarnaDialog colorPicker, int color) {
        // Kept so the shadow alpha seek bar can reuse its RGB.
        editor.shadowColor = color;
        // Uses the same radius and offset as the alpha bar; the picked color's own alpha replaces
        // any alpha set earlier by the bar.
        editor.edtAddText.setShadowLayer(0.01F, -3F, 3F, color);
        return;
    }
}
