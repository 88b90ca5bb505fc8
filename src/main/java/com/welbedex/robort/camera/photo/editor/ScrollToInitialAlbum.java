/*
 * Smoothly scrolls the album list to a stored position. The picker posts it after choosing its
 * default album, so it runs on a later UI pass.
 */
package com.welbedex.robort.camera.photo.editor;

class ScrollToInitialAlbum implements Runnable {
    final ConfigStrings picker;
    private final int position;

    ScrollToInitialAlbum(ConfigStrings picker, int position) {
        this.picker = picker;
        this.position = position;
    }

    @Override
    public void run() {
        this.picker.albumList.smoothScrollToPosition(this.position);
    }
}
