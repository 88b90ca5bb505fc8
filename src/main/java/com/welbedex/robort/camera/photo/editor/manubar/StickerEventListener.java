/*
 * Sticker-view callback handler: a click on a text sticker selects it and redraws the view, and
 * every event, including deletes, drags, zooms, flips and double taps, is logged under the
 * editor's tag. Only clicks change any state.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.util.Log;

class StickerEventListener implements StickerListener {
    final StickerEditorActivity editor;

    StickerEventListener(StickerEditorActivity activity) {
        super();
        editor = activity;
    }

    @Override
    public void onStickerClicked(MatrixDrawable sticker) {
        // Other sticker kinds are only logged; selection is limited to text stickers.
        if (sticker instanceof TextSticker) {
            editor.stickerView.selectSticker(sticker);
            // The invalidate follows the selection so the view redraws with it.
            editor.stickerView.invalidate();
        }

        Log.d(StickerEditorActivity.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(MatrixDrawable sticker) {
        Log.d(StickerEditorActivity.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(MatrixDrawable sticker) {
        Log.d(StickerEditorActivity.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(MatrixDrawable sticker) {
        Log.d(StickerEditorActivity.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(MatrixDrawable sticker) {
        Log.d(StickerEditorActivity.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(MatrixDrawable sticker) {
        Log.d(StickerEditorActivity.TAG, "onDoubleTapped: double tap will be with two click");
    }

}
