/*
 * Holds one album entry taken from the newest image row of its name: the display name, a bucket id
 * used to query photos, a thumbnail path, and a selected flag that selectAlbum sets on exactly one
 * entry.
 */
package com.welbedex.robort.camera.photo.editor;

public class AlbumItem {
    public String bucketId;
    String name;
    final ConfigStrings owner;
    private boolean selected;
    String thumbnailPath;

    public AlbumItem(ConfigStrings owner) {
        this.owner = owner;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setThumbnailPath(String path) {
        this.thumbnailPath = path;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
