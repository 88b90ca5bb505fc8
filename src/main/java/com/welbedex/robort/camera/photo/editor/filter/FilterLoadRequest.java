/*
 * Holds one pending render: the loader, the filter to apply, a key, and the image and loading
 * views that receive the result.
 */
package com.welbedex.robort.camera.photo.editor.filter;

import android.view.View;
import android.widget.ImageView;

import com.welbedex.robort.camera.photo.editor.effects.EffectDescriptor;

class FilterLoadRequest {
    final FilterBitmapLoader loader;
    public EffectDescriptor filter;
    /**
     * The worker compares this view's tag with filter to decide whether the finished result is
     * still wanted.
     */
    public ImageView imageView;
    public String key;
    public View loadingView;

    public FilterLoadRequest(FilterBitmapLoader loader, EffectDescriptor filter, String key, ImageView imageView, View loadingView) {
        this.loader = loader;
        this.filter = filter;
        this.imageView = imageView;
        this.key = key;
        this.loadingView = loadingView;
    }
}
