package com.welbedex.robort.camera.photo.editor;

import android.widget.AbsListView;

class AlbumScrollListener implements AbsListView.OnScrollListener {
    final ConfigStrings picker;

    AlbumScrollListener(ConfigStrings picker2) {
        this.picker = picker2;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.picker.autoScroll = true;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
