/*
 * Orders AlbumItem entries by name, ignoring case, and the picker sorts its album list with it
 * before choosing a default album.
 */
package com.welbedex.robort.camera.photo.editor;

import java.util.Comparator;

class AlbumComparator implements Comparator {
    final ConfigStrings picker;

    AlbumComparator(ConfigStrings picker) {
        this.picker = picker;
    }


    @Override
    public int compare(Object o1, Object o2) {
        return this.compareAlbums((AlbumItem) o1, (AlbumItem) o2);
    }

    public int compareAlbums(AlbumItem item1, AlbumItem item2) {
        // Names are never null here, because loadAlbums stores an empty string for images with no
        // album name.
        return item1.getName().compareToIgnoreCase(item2.getName());
    }
}
