package com.welbedex.robort.camera.photo.editor.manubar;

import android.util.Log;

/**
 * Logs every sticker event; only a click does more than log.
 */
class StickerEventListener implements StickerListener {
    final Pcephotoeditornameca editor;

    StickerEventListener(Pcephotoeditornameca activity) {
        super();
        editor = activity;
    }

    @Override
    public void onStickerClicked(MatrixDrawable sticker) {
        // Only text stickers are selected on click; other stickers are just logged.
        if (sticker instanceof TextSticker) {
            editor.stickerView.selectSticker(sticker);
            // Redraws at once so the selection shows without waiting for another event.
            editor.stickerView.invalidate();
        }

        Log.d(Pcephotoeditornameca.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(MatrixDrawable sticker) {
        Log.d(Pcephotoeditornameca.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(MatrixDrawable sticker) {
        Log.d(Pcephotoeditornameca.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(MatrixDrawable sticker) {
        Log.d(Pcephotoeditornameca.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(MatrixDrawable sticker) {
        Log.d(Pcephotoeditornameca.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(MatrixDrawable sticker) {
        Log.d(Pcephotoeditornameca.TAG, "onDoubleTapped: double tap will be with two click");
    }

}
