/*
 * Seek bar listener that sets the text field's background transparency from the bar position,
 * keeping the RGB of the editor's stored background color.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    final StickerEditorActivity editor;

    BackgroundAlphaSeekListener(StickerEditorActivity activity) {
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
        // Progress becomes the alpha byte, so 0 is fully transparent and 255 opaque; with a stored
        // red background, progress 128 gives a half-transparent red.
        editor.edtAddText.setBackgroundColor(Color.argb(progress, Color.red(editor.backgroundColor), Color.green(editor.backgroundColor), Color.blue(editor.backgroundColor)));
    }
}
