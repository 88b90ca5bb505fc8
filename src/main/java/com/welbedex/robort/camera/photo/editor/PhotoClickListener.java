/*
 * Passes the path at the tapped grid position in the picker's photoPaths to the picker's
 * ImageCallback. The grid adapter reads the same list, so the positions line up.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.View;
import android.widget.AdapterView;

class PhotoClickListener implements AdapterView.OnItemClickListener {
    final ConfigStrings picker;

    PhotoClickListener(ConfigStrings picker) {
        this.picker = picker;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.picker.callback.onPhotoSelected((String) this.picker.photoPaths.get(position));
    }
}
