/*
 * Receives the file path of the photo the user taps in the picker grid.
 */
package com.welbedex.robort.camera.photo.editor;

public interface ImageCallback {
    public abstract void onPhotoSelected(String path);
}
