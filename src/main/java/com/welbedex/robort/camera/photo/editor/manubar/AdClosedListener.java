/*
 * Ad listener holding the sticker editor; closing an ad runs an empty callback and changes nothing
 * in the editor.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final StickerEditorActivity editor;

    AdClosedListener(final StickerEditorActivity editor) {
        super();
        this.editor = editor;
    }

    @Override
    public void onAdClosed() {

    }
}
