/*
 * Read-only pair of a title and a file path; TattooAdapter shows the title and loads the thumbnail
 * from the path.
 */
package com.welbedex.robort.camera.photo.editor;

public class PhotoItem {

    private String title, path;

    public PhotoItem(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

}
