package com.welbedex.robort.camera.photo.editor;

class ScrollToInitialAlbum implements Runnable {
    final ConfigStrings picker;
    private final int position;

    ScrollToInitialAlbum(ConfigStrings picker2, int i) {
        this.picker = picker2;
        this.position = i;
    }

    @Override
    public void run() {
        this.picker.albumList.smoothScrollToPosition(this.position);
    }
}
