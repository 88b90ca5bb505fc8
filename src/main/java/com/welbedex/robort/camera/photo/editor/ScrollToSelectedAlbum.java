package com.welbedex.robort.camera.photo.editor;

class ScrollToSelectedAlbum implements Runnable {
    final ConfigStrings picker;
    private final int position;

    ScrollToSelectedAlbum(ConfigStrings picker2, int i) {
        this.picker = picker2;
        this.position = i;
    }

    @Override
    public void run() {
        this.picker.albumList.smoothScrollToPosition(this.position);
    }
}
