/*
 * Handles a tap in the album list: once albums are loaded, it marks the tapped album as selected,
 * loads that album's photos into the grid and clears the picker's autoScroll flag.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.View;
import android.widget.AdapterView;

class AlbumClickListener implements AdapterView.OnItemClickListener {
    final ConfigStrings picker;

    AlbumClickListener(ConfigStrings picker) {
        this.picker = picker;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (this.picker.albumsReady) {
            this.picker.selectAlbum(position);
            this.picker.loadPhotos(((AlbumItem) this.picker.albums.get(position)).bucketId);
            this.picker.autoScroll = false;
        }
    }
}
