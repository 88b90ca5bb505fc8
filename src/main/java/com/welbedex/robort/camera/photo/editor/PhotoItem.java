package com.welbedex.robort.camera.photo.editor;

/**
 * Title and file path of one photo; both are fixed once the item is created.
 */
public class PhotoItem {

    private String title, path;

    public PhotoItem(String name, String loc) {
        this.title = name;
        this.path = loc;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

}
