package com.welbedex.robort.camera.photo.editor;

/**
 * Items are identified by int position. Any String or boolean payload is defined by the caller.
 */
public interface StickerSelectListener {
    void onDataChanged(Object obj);

    void onIndexChanged(int i);

    void onItemAdded(int i);

    void onItemRemoved(int i);

    void onItemUpdated(int i, String str);

    void onStateChanged(int i, boolean z, String str);
}
