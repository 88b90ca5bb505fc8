/*
 * Renders previews of one source bitmap under many effects, doing the work off the UI thread.
 * display() is the entry point: it serves a result from bitmapCache while the weak reference still
 * holds one, and otherwise enqueue() pushes a FilterLoadRequest onto the FilterRequestQueue stack
 * and wakes FilterLoaderThread. That thread calls applyFilter(), stores the result in bitmapCache
 * and posts a BitmapDisplayTask back to the UI thread. bitmapCache, the request stack and
 * placeholderResId are shared between the UI thread and the worker, and the stack's monitor is the
 * lock both sides use for push, pop and wait.
 */
package com.welbedex.robort.camera.photo.editor.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.welbedex.robort.camera.photo.editor.effects.EffectDescriptor;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * One instance owns one worker thread and one request stack, so create it once per source image
 * and call display() for each preview view from the UI thread, since display() changes views
 * directly.
 */
public class FilterBitmapLoader {

    /**
     * Drawable resource shown when a filter result is null; 0 means no placeholder.
     */
    final int placeholderResId;
    int width;
    int height;
    /**
     * Input to every filter; when it is null, applyFilter returns null for each filter and the
     * views get the placeholder instead.
     */
    Bitmap sourceBitmap;
    FilterLoaderThread workerThread;
    FilterRequestQueue queue;
    /**
     * Raw map from EffectDescriptor to a WeakReference of the rendered Bitmap, written by the
     * worker thread and read in display(). The garbage collector can clear a value at any time, so
     * a present key does not guarantee a usable bitmap.
     */
    HashMap bitmapCache;
    private File cacheDir;

    private final static String TAG = FilterBitmapLoader.class.getSimpleName();

    int version = 1;

    public FilterBitmapLoader(Context context, int placeholderResId, int width, int height, Bitmap bitmap) {
        bitmapCache = new HashMap();
        queue = new FilterRequestQueue(this);
        // The thread is created here but not started; enqueue() starts it on the first request.
        workerThread = new FilterLoaderThread(this);

        this.sourceBitmap = bitmap;
        this.width = width;
        this.height = height;

        // NORM_PRIORITY - 1 is 4, one below the default of 5, so filter rendering yields to the UI
        // thread when both are runnable.
        workerThread.setPriority(Thread.NORM_PRIORITY - 1);

        // Uses a folder on external storage only when it is mounted read-write, and falls back to
        // the app's private cache directory otherwise.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheDir = new File(Environment.getExternalStorageDirectory(), "/ExampleStudio/filters/cache");
        } else {
            cacheDir = context.getCacheDir();
        }

        // mkdirs also creates any missing parent folders; its boolean result is not checked.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        this.placeholderResId = placeholderResId;
    }

    /**
     * Shows the preview for one filter in imageView. A live cached bitmap is shown at once;
     * otherwise the loading view is toggled and a background render is queued. The caller must set
     * imageView's tag to the same filter, because the worker compares that tag before showing the
     * result.
     */
    public void display(EffectDescriptor filter, String key, Context context, ImageView imageView, View loadingView) {
        // The lookup uses the filter alone, so two calls with the same filter and different keys
        // share one cached result.
        WeakReference bitmapRef = (WeakReference) bitmapCache.get(filter);
        Bitmap bitmap = null;
        if (bitmapRef != null) {
            bitmap = (Bitmap) bitmapRef.get();
            // Each cache hit is cropped and scaled to a fresh 100x100 thumbnail on every call,
            // while a result delivered by the worker is shown at its full rendered size.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
        }

        if (bitmap == null) {
            if (loadingView != null) {
                // This branch covers a filter that has a cache entry but no live bitmap, because
                // the reference was cleared or the render produced null. The spinner stays hidden
                // while the render is queued again, and is shown only for a filter never rendered
                // before.
                if (bitmapRef != null && bitmapCache.containsKey(filter)) {
                    loadingView.setVisibility(View.GONE);
                } else {
                    loadingView.setVisibility(View.VISIBLE);
                }
            }
            // Queued even after a cache miss caused by a cleared reference, so the same filter is
            // rendered again.
            enqueue(filter, key, context, imageView, loadingView);
        } else {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            imageView.setImageBitmap(bitmap);
        }
    }


    /**
     * Queues a render for imageView and makes sure the worker is running.
     */
    private void enqueue(EffectDescriptor filter, String key, Context context, ImageView imageView, View loadingView) {
        // Drop any pending request for the same view so only the latest one is processed
        queue.removeRequestsFor(imageView);
        FilterLoadRequest request = new FilterLoadRequest(this, filter, key, imageView, loadingView);
        // The push and notifyAll run under the stack's own monitor, the one FilterLoaderThread
        // waits on; calling notifyAll without holding it would throw IllegalMonitorStateException.
        synchronized (queue.requests) {
            queue.requests.push(request);
            queue.requests.notifyAll();
        }
        // A Thread can be started only once, so only the first call starts the worker; a worker
        // that has already ended is not restarted here.
        if (workerThread.getState() == Thread.State.NEW) {
            workerThread.start();
        }
    }

    /**
     * Maps each EffectDescriptor constant to one ImageFilters call on sourceBitmap, with fixed
     * arguments per filter, and returns the new bitmap. It runs on the worker thread and returns
     * null when the source is null, no branch matches, or the filter throws an Exception.
     */
    public Bitmap applyFilter(EffectDescriptor filter, String key) {

        Bitmap destImage = null;
        if (sourceBitmap != null) {
            try {
                // Original returns sourceBitmap itself rather than a copy, so recycling this
                // result also recycles the source used by every other filter.
                if (filter == EffectDescriptor.Original) {
                    destImage = sourceBitmap;
                } else if (filter == EffectDescriptor.Sepia) {
                    destImage = ImageFilters.sepia(sourceBitmap);
                } else if (filter == EffectDescriptor.Saturate) {
                    destImage = ImageFilters.saturate(sourceBitmap, -70);
                } else if (filter == EffectDescriptor.Contrast) {
                    destImage = ImageFilters.contrast(sourceBitmap, 70);
                } else if (filter == EffectDescriptor.Sharpen) {
                    destImage = ImageFilters.sharpen(sourceBitmap);
                } else if (filter == EffectDescriptor.Blur) {
                    destImage = ImageFilters.blur(sourceBitmap, 5);
                } else if (filter == EffectDescriptor.Gama) {
                    destImage = ImageFilters.gamma(sourceBitmap, 15);
                } else if (filter == EffectDescriptor.Posterize) {
                    destImage = ImageFilters.posterize(sourceBitmap, 8);
                } else if (filter == EffectDescriptor.Invert) {
                    destImage = ImageFilters.invert(sourceBitmap);
                } else if (filter == EffectDescriptor.Alpha) {
                    destImage = ImageFilters.alpha(sourceBitmap, 10);
                } else if (filter == EffectDescriptor.Brighten) {
                    destImage = ImageFilters.brighten(sourceBitmap, 30);
                } else if (filter == EffectDescriptor.BoostRed) {
                    destImage = ImageFilters.boostRed(sourceBitmap);
                } else if (filter == EffectDescriptor.Adjust) {
                    destImage = ImageFilters.adjust(sourceBitmap);
                } else if (filter == EffectDescriptor.Slumber) {
                    // Slumber, Perpeta and Greenish all use colorShift and differ only in their
                    // three arguments.
                    destImage = ImageFilters.colorShift(sourceBitmap, 0, 0, -30);
                } else if (filter == EffectDescriptor.Perpeta) {
                    destImage = ImageFilters.colorShift(sourceBitmap, 28, 22, -16);
                } else if (filter == EffectDescriptor.Greenish) {
                    destImage = ImageFilters.colorShift(sourceBitmap, -14, 24, -15);
                } else if (filter == EffectDescriptor.Expose) {
                    destImage = ImageFilters.expose(sourceBitmap, 10);
                } else if (filter == EffectDescriptor.Lomo) {
                    destImage = ImageFilters.lomo(sourceBitmap);
                } else if (filter == EffectDescriptor.EarlyBird) {
                    destImage = ImageFilters.earlyBird(sourceBitmap);
                } else if (filter == EffectDescriptor.EarlyBird2) {
                    destImage = ImageFilters.earlyBird2(sourceBitmap);
                } else if (filter == EffectDescriptor.Anna1) {
                    destImage = ImageFilters.anna1(sourceBitmap);
                } else if (filter == EffectDescriptor.Anna2) {
                    destImage = ImageFilters.anna2(sourceBitmap);
                } else if (filter == EffectDescriptor.Sepia2) {
                    destImage = ImageFilters.sepia2(sourceBitmap);
                } else if (filter == EffectDescriptor.Bluegreen) {
                    destImage = ImageFilters.blueGreen(sourceBitmap);
                } else if (filter == EffectDescriptor.Pop1) {
                    destImage = ImageFilters.pop1(sourceBitmap);
                } else if (filter == EffectDescriptor.Pop2) {
                    destImage = ImageFilters.pop2(sourceBitmap);
                } else if (filter == EffectDescriptor.RedScale) {
                    destImage = ImageFilters.redScale(sourceBitmap);
                } else if (filter == EffectDescriptor.Gray) {
                    destImage = ImageFilters.gray(sourceBitmap);
                } else if (filter == EffectDescriptor.Toster) {
                    destImage = ImageFilters.toaster(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect1) {
                    destImage = ImageFilters.dxEffect1(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect2) {
                    destImage = ImageFilters.dxEffect2(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect3) {
                    destImage = ImageFilters.dxEffect3(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect4) {
                    destImage = ImageFilters.dxEffect4(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect5) {
                    destImage = ImageFilters.dxEffect5(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect6) {
                    destImage = ImageFilters.dxEffect6(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect7) {
                    destImage = ImageFilters.dxEffect7(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect8) {
                    destImage = ImageFilters.dxEffect8(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect9) {
                    destImage = ImageFilters.dxEffect9(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect10) {
                    destImage = ImageFilters.dxEffect10(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect11) {
                    destImage = ImageFilters.dxEffect11(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect12) {
                    destImage = ImageFilters.dxEffect12(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect13) {
                    destImage = ImageFilters.dxEffect13(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect14) {
                    destImage = ImageFilters.dxEffect14(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect15) {
                    destImage = ImageFilters.dxEffect15(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect16) {
                    destImage = ImageFilters.dxEffect16(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect17) {
                    destImage = ImageFilters.dxEffect17(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect18) {
                    destImage = ImageFilters.dxEffect18(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect19) {
                    destImage = ImageFilters.dxEffect19(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect20) {
                    destImage = ImageFilters.dxEffect20(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect21) {
                    destImage = ImageFilters.dxEffect21(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect22) {
                    destImage = ImageFilters.dxEffect22(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect23) {
                    destImage = ImageFilters.dxEffect23(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect24) {
                    destImage = ImageFilters.dxEffect24(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect25) {
                    destImage = ImageFilters.dxEffect25(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect26) {
                    destImage = ImageFilters.dxEffect26(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect27) {
                    destImage = ImageFilters.dxEffect27(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect28) {
                    destImage = ImageFilters.dxEffect28(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect29) {
                    destImage = ImageFilters.dxEffect29(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect30) {
                    destImage = ImageFilters.dxEffect30(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect31) {
                    destImage = ImageFilters.dxEffect31(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect32) {
                    destImage = ImageFilters.dxEffect32(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect33) {
                    destImage = ImageFilters.dxEffect33(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect34) {
                    destImage = ImageFilters.dxEffect34(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect35) {
                    destImage = ImageFilters.dxEffect35(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect36) {
                    destImage = ImageFilters.dxEffect36(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect37) {
                    destImage = ImageFilters.dxEffect37(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect38) {
                    destImage = ImageFilters.dxEffect38(sourceBitmap);
                } else if (filter == EffectDescriptor.DXeffect39) {
                    // A filter matched by none of these branches leaves destImage null.
                    destImage = ImageFilters.dxEffect39(sourceBitmap);
                }
            } catch (Exception ex) {
                // Only Exception is caught here. An OutOfMemoryError thrown by a filter passes up
                // to FilterLoaderThread.run, which ends the worker loop.
                ex.printStackTrace();
            }
        }
        return destImage;
    }
}
