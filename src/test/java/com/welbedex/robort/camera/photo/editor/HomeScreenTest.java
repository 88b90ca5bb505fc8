/*
 * Robolectric tests of the home screen Xpoetrasajx1's buttons: the dialogs they open, store,
 * search and share links, picker results, the storage permission and back handling. Shared static
 * helpers start activities, tap views in the newest dialog and pop the next started intent. Each
 * call to next() consumes one intent, so tests call it in the order screens open. The NoPath
 * provider, registered under "picks", returns no file path for a content Uri. The pick test uses
 * it to check the fallback to the Uri's path and that every cursor is closed.
 */
package com.welbedex.robort.camera.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.welbedex.robort.camera.photo.editor.bitmap.BitmapUtils;
import com.welbedex.robort.camera.photo.editor.manubar.AppConstants;
import com.welbedex.robort.camera.photo.editor.manubar.StickerEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    static <T extends Activity> T start(Class<T> type, Intent intent, boolean storage) {
        // The grant happens before the activity is built, so the checks in its create path already
        // see the permission held.
        if (storage) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // A null intent builds the activity with its default launch intent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Xpoetrasajx1 home(boolean storage) {
        return start(Xpoetrasajx1.class, null, storage);
    }

    /** Taps a view of the newest dialog, which must be showing; returns that dialog. */
    static Dialog tap(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails if the newest dialog is not showing, so a dialog that was never opened or already
        // closed cannot pass silently.
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        return dialog;
    }

    /** Taps a button of the newest support AlertDialog; its click arrives through the main looper. */
    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity activity) {
        // Pops the next started intent; null means nothing was started, which several tests
        // assert.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpened(Class<?> screen, Activity from) {
        assertEquals(screen.getName(), next(from).getComponent().getClassName());
    }

    static void assertStore(Activity activity, String pkg) {
        assertEquals("market://details?id=" + pkg, next(activity).getData().toString());
    }

    static File savedPng(String name) throws Exception {
        // The folder is named by R.string.savename under external storage and is created if
        // absent; the file is a blank 40×30 PNG.
        File folder = new File(Environment.getExternalStorageDirectory().toString(), RuntimeEnvironment.getApplication().getString(R.string.savename) + "/");
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the pick the home screen started with the picture's Uri. */
    private static void answerPick(Xpoetrasajx1 home, int requestCode, Uri picture) {
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(requestCode, pick.requestCode);
        // The picker is launched wrapped, and its EXTRA_INTENT holds the ACTION_PICK intent.
        assertEquals(Intent.ACTION_PICK, ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** A picker's provider that gives no file path: its row has no DATA column, and a DATA query finds no row. */
    public static class NoPath extends ContentProvider {
        final ArrayList<Cursor> opened = new ArrayList<>();

        /**
         * With no projection it returns one row holding _id 1. With any projection, such as a DATA
         * query, it returns those columns and no row. Every cursor is recorded.
         */
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(projection == null ? new String[] {"_id"} : projection);
            if (projection == null) c.addRow(new Object[] {1});
            opened.add(c);
            return c;
        }
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void moreAppsDialogOpensThePublisherSearchAndNoCloses() {
        Xpoetrasajx1 home = home(false);
        home.findViewById(R.id.photocollage).performClick();
        assertFalse(tap(R.id.okayalert).isShowing());
        assertEquals(CollageApp.marketSearchUrl, next(home).getData().toString());
        home.findViewById(R.id.linyer4).performClick();
        assertFalse(tap(R.id.canslealert).isShowing());
        assertNull(next(home));
    }

    @Test
    public void rateDialogOpensThisAppsStorePage() {
        Xpoetrasajx1 home = home(false);
        home.findViewById(R.id.scrapbookcollage).performClick();
        assertFalse(tap(R.id.okayalert).isShowing());
        assertStore(home, home.getPackageName());
    }

    @Test
    public void stickerPickOpensTheStickerEditorWithThePickedPath() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File picture = savedPng("sticker.png");
        Xpoetrasajx1 home = home(true);
        home.findViewById(R.id.photostickercollage).performClick();
        answerPick(home, 300, Uri.fromFile(picture));
        assertOpened(StickerEditorActivity.class, home);
        assertEquals(picture.getPath(), StickerEditorActivity.imagePath);
    }

    @Test
    public void pickWithoutAFilePathFallsBackToTheUriPathAndNoDecoderCrashes() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        NoPath provider = Robolectric.setupContentProvider(NoPath.class, "picks");
        Uri picked = Uri.parse("content://picks/1");
        Xpoetrasajx1 home = home(true);
        home.findViewById(R.id.photostickercollage).performClick();
        answerPick(home, 300, picked);
        assertOpened(StickerEditorActivity.class, home);
        assertEquals("/1", StickerEditorActivity.imagePath);
        assertNull(ImageUtils.decodeSampledBitmap(home, 10, 10, true, picked, null));
        assertNull(BitmapUtils.decodeSampled(home, 10, 10, true, picked, null));
        // The pick and both decoders together query the provider exactly three times, and each
        // cursor ends closed.
        assertEquals(3, provider.opened.size());
        for (Cursor c : provider.opened) assertTrue(c.isClosed());
    }

    @Test
    public void myCreationsOpensTheGalleryOnlyWhenTheSaveFolderHasFiles() throws Exception {
        Xpoetrasajx1 home = home(true);
        home.findViewById(R.id.myphotocrations).performClick();
        assertOpened(Biosnaiuiosis1.class, home);
        savedPng("one.png");
        home.findViewById(R.id.linyer7).performClick();
        assertOpened(Biosnaiuiosizz1.class, home);
    }

    @Test
    public void giftAndSliderOpenTheirDialogsAndLinks() {
        Xpoetrasajx1 home = home(false);
        home.findViewById(R.id.giftBtn).performClick();
        assertFalse(tap(R.id.installnames).isShowing());
        assertStore(home, AppConstants.dslrPackage);

        home.findViewById(R.id.textvierateaps).performClick();
        assertStore(home, home.getPackageName());
        home.findViewById(R.id.shreappimages).performClick();
        Intent share = next(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with this app's store id, matching the tail of the link assertStore
        // expects.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + home.getPackageName()));

        assertEquals(AppConstants.shapeTitle, ((TextView) home.findViewById(R.id.namesix)).getText().toString());
        home.findViewById(R.id.namesix).performClick();
        assertEquals(AppConstants.shapeDescription, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.descriptions)).getText().toString());
        tap(R.id.installnames);
        assertStore(home, AppConstants.shapePackage);
    }

    @Test
    public void storagePermissionIsAskedAndItsDenialExplained() {
        Xpoetrasajx1 home = home(false);
        home.findViewById(R.id.textcollage).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        assertNull(ShadowDialog.getLatestDialog());

        home.onRequestPermissionsResult(1, asked.requestedPermissions, new int[] {-1});
        assertFalse(tap(R.id.tatoo_peroks).isShowing());
        assertNotSame(asked, shadowOf(home).getLastRequestedPermission());
        home.onRequestPermissionsResult(1, asked.requestedPermissions, new int[] {-1});
        assertFalse(tap(R.id.tatoo_percns).isShowing());
    }

    @Test
    public void backOnlineOpensTheExitScreenAndOfflineTheExitDialog() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Xpoetrasajx1 home = home(false);
        home.onBackPressed();
        Intent exit = next(home);
        assertTrue(home.isFinishing());
        Xzplopldfvbr1 exitScreen = start(Xzplopldfvbr1.class, exit, false);
        exitScreen.findViewById(R.id.exithome).performClick();
        assertOpened(Xpoetrasajx1.class, exitScreen);
        assertTrue(exitScreen.isFinishing());
        Xzplopldfvbr1 leaving = start(Xzplopldfvbr1.class, exit, false);
        leaving.findViewById(R.id.exitapp).performClick();
        assertTrue(leaving.isFinishing());
        assertNull(next(leaving));

        shadowOf(network).setActiveNetworkInfo(null);
        Xpoetrasajx1 offline = home(false);
        offline.onBackPressed();
        assertNull(next(offline));
        tap(R.id.okayalert);
        assertTrue(offline.isFinishing());
    }
}
