package com.welbedex.robort.camera.photo.editor;

/**
 * Items are identified by int position. Any String or boolean payload is defined by the caller.
 */
public interface StickerSelectListener {
    void onFontSelected(Object obj);

    void applyColorFilter(int i);

    void onTextColorPicked(int i);

    void onBackgroundColorPicked(int i);

    void addSticker(int i, String str);

    void onStickerSelected(int i, boolean z, String str);
}
