/*
 * Declares callbacks for font, color filter, text color, background color and sticker choices.
 * Sticker calls carry an int id and a list name.
 */
package com.welbedex.robort.camera.photo.editor;

public interface StickerSelectListener {
    void onFontSelected(Object font);

    void applyColorFilter(int id);

    void onTextColorPicked(int color);

    void onBackgroundColorPicked(int color);

    void addSticker(int sticker, String whichList);

    void onStickerSelected(int stickerid, boolean isDragable, String whichList);
}
