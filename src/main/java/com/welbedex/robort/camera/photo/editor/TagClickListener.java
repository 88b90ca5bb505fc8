/*
 * Click handler that reports a font choice to the FontAdapter listener, using the tag stored on
 * the given TextView.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.View;
import android.widget.TextView;

class TagClickListener implements View.OnClickListener
{
    final FontAdapter fontAdapter;
    private final TextView textView;

    TagClickListener(FontAdapter fontAdapter, TextView textView)
    {
        this.fontAdapter = fontAdapter;
        this.textView = textView;
    }

    @Override
    public void onClick(View v)
    {
        // The tag is passed through as an Object, so it must hold whatever type onFontSelected
        // expects.
        fontAdapter.listener.onFontSelected(this.textView.getTag());
    }
}
