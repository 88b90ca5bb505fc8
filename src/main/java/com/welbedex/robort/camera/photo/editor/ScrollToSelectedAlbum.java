/*
 * Smoothly scrolls the album list to a stored position. selectAlbum posts it after refreshing the
 * list, so it runs on a later UI pass.
 */
package com.welbedex.robort.camera.photo.editor;

class ScrollToSelectedAlbum implements Runnable {
    final ConfigStrings picker;
    private final int position;

    ScrollToSelectedAlbum(ConfigStrings picker, int position) {
        this.picker = picker;
        this.position = position;
    }

    @Override
    public void run() {
        this.picker.albumList.smoothScrollToPosition(this.position);
    }
}
