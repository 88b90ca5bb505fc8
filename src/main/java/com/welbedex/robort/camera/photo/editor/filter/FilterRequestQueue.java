/*
 * Wraps the LIFO stack of pending FilterLoadRequests that FilterBitmapLoader fills and
 * FilterLoaderThread drains.
 */
package com.welbedex.robort.camera.photo.editor.filter;

import android.widget.ImageView;

import java.util.Stack;

class FilterRequestQueue {
    final FilterBitmapLoader loader;
    Stack requests;

    FilterRequestQueue(FilterBitmapLoader loader) {
        this.loader = loader;
        requests = new Stack();
    }

    public void removeRequestsFor(ImageView imageView) {
        // The index advances only when nothing is removed, because remove(i) shifts the next
        // element into slot i. With [v, v, w], both v entries are removed and w is kept.
        for (int i = 0; i < requests.size(); ) {
            try {
                FilterLoadRequest request = (FilterLoadRequest) requests.get(i);
                // Views are matched by identity, not by equals.
                if (request.imageView == imageView) {
                    requests.remove(i);
                } else {
                    i++;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                break;
            }
        }
    }
}
