/*
 * Sets the picker's autoScroll flag to true whenever the album list's scroll state changes, while
 * a tap on an album clears it again. Position updates during a scroll are ignored.
 */
package com.welbedex.robort.camera.photo.editor;

import android.widget.AbsListView;

class AlbumScrollListener implements AbsListView.OnScrollListener {
    final ConfigStrings picker;

    AlbumScrollListener(ConfigStrings picker) {
        this.picker = picker;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.picker.autoScroll = true;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
