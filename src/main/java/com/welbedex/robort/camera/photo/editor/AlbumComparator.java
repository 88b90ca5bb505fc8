package com.welbedex.robort.camera.photo.editor;

import java.util.Comparator;

class AlbumComparator implements Comparator {
    final ConfigStrings picker;

    AlbumComparator(ConfigStrings picker2) {
        this.picker = picker2;
    }


    @Override
    public int compare(Object arg0, Object arg1) {
        return this.compareAlbums((AlbumItem) arg0, (AlbumItem) arg1);
    }

    /**
     * Compares names ignoring case. Names differing only in case compare equal and keep their
     * order, because Collections.sort is stable.
     */
    public int compareAlbums(AlbumItem item1, AlbumItem item2) {
        return item1.getName().compareToIgnoreCase(item2.getName());
    }
}
