/*
 * Seek bar listener that redraws the text field's shadow, using the bar position as alpha and the
 * editor's stored shadow color as RGB.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    final StickerEditorActivity editor;

    ShadowAlphaSeekListener(StickerEditorActivity activity) {
        super();
        editor = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Radius 0.01 with offset (-3, 3) gives a near-sharp shadow 3 px left and 3 px down;
        // progress 0 makes it invisible.
        editor.edtAddText.setShadowLayer(0.01F, -3F, 3F, Color.argb(progress, Color.red(editor.shadowColor), Color.green(editor.shadowColor), Color.blue(editor.shadowColor)));
    }
}
