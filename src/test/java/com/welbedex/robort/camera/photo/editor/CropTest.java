/*
 * Robolectric tests that drive two crop flows started from the home screen, Xpoetrasajx1, and
 * check the zooming view those flows use. photoCrop follows the dialog and picker into Copphotos
 * or the editor. openGallery and gallery follow the album list into CropActivity's crop dialog.
 * The Media provider answers MediaStore queries from rows the test inserts and keeps every cursor
 * it returns, so a test can check that each one was closed. Results are read from static fields on
 * CollageApp (sessionMode, previewBitmap, backgroundBitmap, stickerBitmap), so a test sets any of
 * those it depends on before acting.
 */
package com.welbedex.robort.camera.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

    /** The device's MediaStore: rows inserted through the ContentResolver, queried by bucket. */
    public static class Media extends ContentProvider {
        /**
         * Every inserted row, in insertion order; a row's _id column is taken from its place in
         * this list.
         */
        final ArrayList<ContentValues> rows = new ArrayList<>();
        /**
         * Each cursor handed out by query, kept so a test can assert afterwards that the code
         * under test closed all of them.
         */
        final ArrayList<Cursor> opened = new ArrayList<>();
        /**
         * Column order of every returned row: file path, id, album name, album id.
         */
        static final String[] COLUMNS = {"_data", "_id", "bucket_display_name", "bucket_id"};

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues v) { rows.add(v); return uri; }
        /**
         * Ignores the Uri, projection, selection and sort order. With selection args it keeps only
         * rows whose bucket_id equals args[0]; without them it returns every row. For example,
         * args {"2"} returns only the Beach row in gallery().
         */
        @Override public Cursor query(Uri uri, String[] p, String sel, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(COLUMNS);
            for (ContentValues v : rows)
                if (args == null || args[0].equals(v.getAsString("bucket_id")))
                    c.addRow(new Object[]{v.get("_data"), rows.indexOf(v), v.get("bucket_display_name"), v.get("bucket_id")});
            opened.add(c);
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void grant() {
        // With storage already granted, the home buttons go straight to their dialogs instead of
        // first requesting the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // AsyncTask work runs inline on the calling thread, so a bitmap loaded in the background
        // is in place once the main looper has been idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Writes a solid red PNG of w by h pixels into the cache dir; later assertions compare against
     * these dimensions.
     */
    private static File png(String name, int w, int h) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private static void idle() {
        // Runs every task queued on the main looper, including dialog click callbacks and work
        // posted by the inline AsyncTasks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home, "Photo Crop", the given answer, then the picker answered with the file: the next screen. */
    private static Intent photoCrop(int button, int request, File picked) {
        Xpoetrasajx1 home = Robolectric.buildActivity(Xpoetrasajx1.class).setup().visible().get();
        home.findViewById(R.id.textcollage).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(request, pick.requestCode);
        // The picker's answer is the picked file as a file Uri; whatever home starts in response
        // is returned as the next screen.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        return shadowOf(home).getNextStartedActivity();
    }

    private static Bitmap shown(Biosnaiuiosim1 view) {
        // Throws ClassCastException if the view's drawable is not a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void photoCropYesShowsThePickRotatesItAndProceedsWithTheBoxToTheEditor() throws Exception {
        Intent next = photoCrop(DialogInterface.BUTTON_POSITIVE, 100, png("yes.png", 40, 20));
        assertEquals(Copphotos.class.getName(), next.getComponent().getClassName());
        Copphotos crop = Robolectric.buildActivity(Copphotos.class, next).setup().visible().get();
        idle();
        assertEquals(40, shown(crop.photoView).getWidth());
        crop.findViewById(R.id.tatoo_rotatrs).performClick();
        assertEquals(20, shown(crop.photoView).getWidth());
        assertEquals(40, shown(crop.photoView).getHeight());
        CollageApp.sessionMode = 10; // as leaving the editor leaves it, before Proceed again
        crop.findViewById(R.id.tatoo_crobtns).performClick();
        assertEquals(1, CollageApp.sessionMode);
        // The preview takes the size of cropLayout, not of the rotated photo.
        assertEquals(crop.cropLayout.getWidth(), CollageApp.previewBitmap.getWidth());
        assertEquals(crop.cropLayout.getHeight(), CollageApp.previewBitmap.getHeight());
        assertEquals(TattooEditorActivity.class.getName(),
                shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void photoCropNoOpensTheEditorWithThePickAsBackground() throws Exception {
        Intent next = photoCrop(DialogInterface.BUTTON_NEGATIVE, 200, png("no.png", 30, 50));
        assertEquals(TattooEditorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(30, CollageApp.backgroundBitmap.getWidth());
        assertEquals(50, CollageApp.backgroundBitmap.getHeight());
    }

    /** The device's MediaStore holding rows of path, album name and album id. */
    private static Media media(String[][] rows) {
        // Registered under the authority "media", which is the MediaStore authority, so inserts at
        // EXTERNAL_CONTENT_URI below land in this provider's rows.
        Media media = Robolectric.setupContentProvider(Media.class, "media");
        for (String[] r : rows) {
            ContentValues v = new ContentValues();
            v.put("_data", r[0]);
            // May be null, as for the photo at the storage root in
            // galleryListsAPhotoAtTheStorageRootAndClosesEveryCursor.
            v.put("bucket_display_name", r[1]);
            v.put("bucket_id", r[2]);
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        }
        return media;
    }

    /** Home, cascadingcollage: the gallery screen. */
    private static CropActivity openGallery() {
        Xpoetrasajx1 home = Robolectric.buildActivity(Xpoetrasajx1.class).setup().visible().get();
        home.findViewById(R.id.cascadingcollage).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), next.getComponent().getClassName());
        // The intent home started is replayed into a real CropActivity; idling lets the album and
        // photo lists load.
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, next).setup().visible().get();
        idle();
        return crop;
    }

    /** The gallery screen over two albums, the second one chosen. */
    private static CropActivity gallery(File photo) throws Exception {
        String zoo = png("a.png", 10, 10).getPath();
        // Two rows share one Zoo file and album id 1, so the three rows make two albums: Zoo with
        // two photos and Beach with one.
        media(new String[][] {{zoo, "Zoo", "1"}, {zoo, "Zoo", "1"}, {photo.getPath(), "Beach", "2"}});
        CropActivity crop = openGallery();
        ListView albums = crop.findViewById(R.id.tatoo_lisalbums);
        assertEquals(2, albums.getAdapter().getCount());
        TextView first = albums.getAdapter().getView(0, null, albums).findViewById(R.id.tatoo_albumtxt);
        assertEquals("Beach", first.getText().toString());
        // Zoo, with the most photos, is shown first; tapping Beach shows its one photo.
        GridView photos = crop.findViewById(R.id.tatoo_gripitcs);
        // Before any album is tapped, the grid lists Zoo's two photos.
        assertEquals(2, photos.getAdapter().getCount());
        albums.performItemClick(null, 0, 0);
        assertEquals(1, photos.getAdapter().getCount());
        photos.performItemClick(null, 0, 0);
        // Tapping a photo opens a dialog titled Crop_Application; the callers answer it through
        // okayalert or canslealert.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(crop.getString(R.string.Crop_Application), shadowOf(ask).getTitle().toString());
        return crop;
    }

    @Test
    public void galleryPhotoCropOkShowsItZoomableAndCropsTheBoxIntoTheEditor() throws Exception {
        // At 1600 px wide, the photo is above the 1500 px threshold named below, so it is decoded
        // smaller than its file.
        CropActivity crop = gallery(png("big.png", 1600, 1200));
        ShadowDialog.getLatestDialog().findViewById(R.id.okayalert).performClick();
        idle();
        // A photo of 1500 px or more is decoded for a third of the screen.
        Bitmap shown = shown(crop.cropView);
        assertTrue(shown.getWidth() <= 1600 / 4);
        crop.cropDialog.findViewById(R.id.tatoo_rotatrs).performClick();
        // Rotation swaps the sides, so the new width equals the height before rotating.
        assertEquals(shown.getHeight(), shown(crop.cropView).getWidth());
        crop.cropDialog.findViewById(R.id.tatoo_crobtns).performClick();
        assertEquals(crop.cropLayout.getWidth(), CollageApp.previewBitmap.getWidth());
        assertEquals(1, CollageApp.sessionMode);
        assertEquals(TattooEditorActivity.class.getName(),
                shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void galleryPhotoCropNoOpensTheEditorWithThePhotoAsBackground() throws Exception {
        CropActivity crop = gallery(png("small.png", 30, 60));
        ShadowDialog.getLatestDialog().findViewById(R.id.canslealert).performClick();
        assertEquals(2, CollageApp.sessionMode);
        assertEquals(60, CollageApp.backgroundBitmap.getHeight());
        assertEquals(TattooEditorActivity.class.getName(),
                shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void galleryListsAPhotoAtTheStorageRootAndClosesEveryCursor() throws Exception {
        // The first row has no album name and bucket 0, yet it still forms its own album beside
        // Zoo.
        Media media = media(new String[][] {{png("root.png", 10, 10).getPath(), null, "0"}, {png("a.png", 10, 10).getPath(), "Zoo", "1"}});
        ListView albums = openGallery().findViewById(R.id.tatoo_lisalbums);
        assertEquals(2, albums.getAdapter().getCount());
        albums.performItemClick(null, 0, 0);
        // Listing albums and then one album's photos opens more than three cursors, and every one
        // of them has to be closed.
        assertTrue(media.opened.size() > 3);
        for (Cursor c : media.opened) assertTrue(c.isClosed());
    }

    private static Biosnaiuiosim1 zoomView() {
        // Set before Copphotos is built without an intent; the tests below then find this 400×100
        // image, four times wider than tall, in photoView.
        CollageApp.stickerBitmap = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
        Copphotos crop = Robolectric.buildActivity(Copphotos.class).setup().visible().get();
        idle();
        return crop.photoView;
    }

    private static void touch(Biosnaiuiosim1 v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A single-pointer event whose down time and event time are both now, dispatched as a user
        // touch would be.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    private static float[] values(Biosnaiuiosim1 v) {
        // The nine values of the 3×3 image matrix; MTRANS_X and MTRANS_Y are its translation.
        float[] m = new float[9];
        v.getImageMatrix().getValues(m);
        return m;
    }

    @Test
    public void zoomViewFitsTheImageAndKeepsZoomBetweenItsLimits() {
        Biosnaiuiosim1 v = zoomView();
        assertEquals(v.viewWidth, v.getImageWidth(), 0.5f);
        assertEquals((v.viewHeight - v.getImageHeight()) / 2, values(v)[Matrix.MTRANS_Y], 0.5f);
        v.postScale(10, 0, 0, false);
        assertEquals(v.maxScale, v.currentZoom, 0.001f);
        v.postScale(0.01, 0, 0, true);
        assertEquals(v.minScale * 0.75f, v.currentZoom, 0.001f);
        v.postScale(0.01, 0, 0, false);
        assertEquals(v.minScale, v.currentZoom, 0.001f);
    }

    @Test
    public void zoomViewDragKeepsTheZoomedImageOverTheView() {
        Biosnaiuiosim1 v = zoomView();
        // Zooms 3× about the view's centre, then applies the matrix so that touches start from it.
        v.postScale(3, v.viewWidth / 2f, v.viewHeight / 2f, false);
        v.setImageMatrix(v.matrix);
        touch(v, MotionEvent.ACTION_DOWN, 100, 100);
        // A drag far right and down cannot pull the left edge past 0.
        touch(v, MotionEvent.ACTION_MOVE, 5000, 5000);
        touch(v, MotionEvent.ACTION_UP, 5000, 5000);
        assertEquals(0, values(v)[Matrix.MTRANS_X], 0.5f);
        // The image is shorter than the view, so it stays centred upright.
        assertEquals((v.viewHeight - v.getImageHeight()) / 2, values(v)[Matrix.MTRANS_Y], 0.5f);
        touch(v, MotionEvent.ACTION_DOWN, 100, 100);
        // A drag far left stops with the right edge on the view's edge, so x = viewWidth −
        // imageWidth, which is negative when zoomed.
        touch(v, MotionEvent.ACTION_MOVE, -5000, 100);
        touch(v, MotionEvent.ACTION_UP, -5000, 100);
        assertEquals(v.viewWidth - v.getImageWidth(), values(v)[Matrix.MTRANS_X], 0.5f);
    }
}
