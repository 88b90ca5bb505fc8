/*
 * Application subclass that acts as a process-wide store: public static fields carry bitmaps,
 * paths, sizes, mode flags and strings between screens, and two static helpers check connectivity
 * and request garbage collection. Other classes read and write these fields directly; for example,
 * ConfirmDeleteListener deletes the file at photoPath and the rate listeners call
 * isNetworkAvailable. The fields are static, so a value set on one screen stays until something
 * overwrites it.
 */
package com.welbedex.robort.camera.photo.editor;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

// global app variables and methods
public class CollageApp extends Application {

    public static Bitmap previewBitmap, collageBitmap = null;
    public static Bitmap stickerBitmap = null, backgroundBitmap = null;
    public static boolean isSaved = false;
    /**
     * Only savedPath gets the empty string; photoPath starts as null and must be set before the
     * delete confirmation builds a File from it.
     */
    public static String photoPath, savedPath = "";
    public static int displayWidth = 1080;
    public static int displayHeight = 1920;
    public static Boolean isOnline = false;
    public static String footerText = "By: Sample Studio", encodedValueA = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjwCP3MzQyFogd3K1D2GNyaD";
    public static String encodedValueB = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjzMYw8gIhn92A==";
    public static String encodedValueC = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjxpaoXZ7rPNoD1SOme1tvJA";
    public static String marketSearchUrl = "market://search?q=pub:Sample+Studio", tagValue = "t", tempName = "temp_Name";
    public static int selectedIndex = 0, launchMode = 1, sessionMode = 2;
    public static String userName = "", userEmail = "";
    public static int layoutWidth = 1080, layoutHeight = 1920;
    public static String shareText = "";
    public static String deviceId = "";
    public static String lastError = "", lastMessage = "", lastTitle = "", lastUrl = "", lastLabel = "";

    public static final int[] templateImages = {R.drawable.mobstrdpa,
            R.drawable.tatoo_dump1,
            R.drawable.tatoo_dump2,
            R.drawable.tatoo_dump3,
            R.drawable.tatoo_dump5,
            R.drawable.tatoo_dump6,
            R.drawable.tatoo_dump7,
            R.drawable.tatoo_dump8,
            R.drawable.tatoo_dump9
    };

    public static String lastNote = "";
    public static int selectedAppId = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // The adapters load their grids through the shared image loader, so it is set up once here.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    //method to check network connection
    public static boolean isNetworkAvailable(Context appContext) {
        // Returns false when there is no active network; a network that is still connecting counts
        // as available.
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    //method to release memory resources
    public static void runGarbageCollection() {
        // Pending finalizers run first so the objects they release can be picked up by the gc
        // requests that follow, which the runtime may ignore.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }
}
