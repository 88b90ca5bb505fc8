/*
 * Records each check change in the adapter's checkedStates, keyed by the button's tag.
 */
package com.welbedex.robort.camera.photo.editor;

import android.widget.CompoundButton;

class PhotoCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PhotoAdapter adapter;

    PhotoCheckListener(PhotoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // The tag must be an Integer, or the cast or unboxing fails.
        this.adapter.checkedStates.put(((Integer) buttonView.getTag()),
                isChecked);
    }
}
