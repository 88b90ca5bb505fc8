/*
 * Background loop that waits on the shared request stack, pops the newest request, renders it with
 * applyFilter, caches the result and posts it to the UI thread for display. It repeats until it is
 * interrupted or an OutOfMemoryError reaches it.
 */
package com.welbedex.robort.camera.photo.editor.filter;

import android.app.Activity;
import android.graphics.Bitmap;

import com.welbedex.robort.camera.photo.editor.effects.EffectDescriptor;

import java.lang.ref.WeakReference;

class FilterLoaderThread extends Thread {
    final FilterBitmapLoader loader;

    FilterLoaderThread(FilterBitmapLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        while (true) {
            try {
                // The size is checked under the lock that the push and notifyAll take, so no
                // request can arrive between this check and wait().
                synchronized (loader.queue.requests) {
                    if (loader.queue.requests.size() == 0) {
                        // wait() releases the monitor while blocked. A wakeup with nothing pushed
                        // falls through the size check below and loops back to wait again.
                        loader.queue.requests.wait();
                    }
                }

                if (loader.queue.requests.size() != 0) {
                    FilterLoadRequest request;
                    synchronized (loader.queue.requests) {
                        // pop returns the most recently pushed request: with requests for A and
                        // then B queued, B is rendered first.
                        request = (FilterLoadRequest) loader.queue.requests.pop();
                    }

                    Bitmap bmp = loader.applyFilter(request.filter, request.key);

                    // The result is cached even when it is null or the view has moved on, so a
                    // later display() for this filter can find it.
                    loader.bitmapCache.put(request.filter, new WeakReference(bmp));

                    // Only show the result if the view is still bound to this filter
                    EffectDescriptor currentFilter = (EffectDescriptor) request.imageView.getTag();
                    if (currentFilter.equals(request.filter)) {
                        // Precondition: the view's tag must be a non-null EffectDescriptor and its
                        // context must be an Activity, or these lines throw.
                        Activity activity = (Activity) request.imageView.getContext();
                        activity.runOnUiThread(new BitmapDisplayTask(loader, bmp, request.imageView, request.loadingView));
                    }
                }
            } catch (OutOfMemoryError ex) {
                ex.printStackTrace();
                System.gc();
                // Leaving the loop ends this thread, so no further requests are processed.
                break;
            } catch (InterruptedException e) {
                break;
            }

            // Thread.interrupted also clears the flag. The check runs after each request, so an
            // interrupt stops the loop even while requests remain queued.
            if (Thread.interrupted()) {
                break;
            }
        }
    }
}
