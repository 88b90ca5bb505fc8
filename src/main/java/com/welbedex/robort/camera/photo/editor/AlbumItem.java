package com.welbedex.robort.camera.photo.editor;

/**
 * One album entry. bucketId drives the photo query, name is both the label and the dedupe key, and
 * thumbnailPath holds the newest image.
 */
public class AlbumItem {
    public String bucketId;
    String name;
    final ConfigStrings owner;
    private boolean selected;
    String thumbnailPath;

    public AlbumItem(ConfigStrings owner2) {
        this.owner = owner2;
    }

    public void setName(String name2) {
        this.name = name2;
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

    public void setSelected(boolean selected2) {
        this.selected = selected2;
    }
}
