/*
 * Groups the container, image and label views of one album row with the AlbumAdapterHolder passed
 * in at construction.
 */
package com.welbedex.robort.camera.photo.editor;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AlbumRowHolder {
    final AlbumAdapterHolder owner;
    public LinearLayout container;
    public ImageView image;
    public TextView label;

    AlbumRowHolder(AlbumAdapterHolder owner) {
        this.owner = owner;
    }
}
