/*
 * Builds the sticker editor from the home screen's linyer6 click, answered with a red 300x200
 * photo, and works it through clicks and synthetic touch sequences on its StickerView. Results are
 * read back in three ways: the last event seen by the Events listener, the mapped corners of the
 * sticker that event names, and pixels from drawing the view into a bitmap. Media, registered
 * under the authority "media" in the save test, records the argument of the call that the save
 * makes.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.SeekBar;

import com.welbedex.robort.camera.photo.editor.Biosnaiuiosic1;
import com.welbedex.robort.camera.photo.editor.EditMode;
import com.welbedex.robort.camera.photo.editor.R;
import com.welbedex.robort.camera.photo.editor.StickerResources;
import com.welbedex.robort.camera.photo.editor.Xpoetrasajx1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Home, photo sticker, a picked photo, then the sticker editor's jobs and StickerView's rules. */
@RunWith(RobolectricTestRunner.class)
public class StickerEditorTest {
	/**
	 * Set in openEditorFromHome; view is the editor's stickerView, which the touch, drag and
	 * capture helpers all target.
	 */
	private StickerEditorActivity editor;
	private StickerView view;
	/**
	 * Keeps only the latest event, so a test reads name and last right after the gesture that
	 * should raise it.
	 */
	private final Events events = new Events();

	@Before
	public void openEditorFromHome() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Xpoetrasajx1 home = Robolectric.buildActivity(Xpoetrasajx1.class).setup().get();
		home.findViewById(R.id.linyer6).performClick();
		// answer checks that home asked for request 300 and returns the red photo's file URI as
		// the pick result.
		answer(home, photo(300, 200, Color.RED));
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(StickerEditorActivity.class.getName(), next.getComponent().getClassName());
		shadowOf(home).clearNextStartedActivities();
		editor = Robolectric.buildActivity(StickerEditorActivity.class, next).setup().visible().get();
		view = editor.stickerView;
	}

	@Test
	public void showsThePickedPhotoTogglesPanelsAndBackClosesTheOpenOneFirst() {
		// Pixel (1,1) of the displayed bitmap is the picked photo's red, so the result reached the
		// editor.
		assertEquals(Color.RED, shownPhoto().getPixel(1, 1));
		View text = editor.findViewById(R.id.textureinclude), style = editor.findViewById(R.id.styleincluder);
		editor.findViewById(R.id.teturetouch).performClick();
		assertTrue(text.isShown());
		editor.findViewById(R.id.imgclickshape).performClick();
		assertTrue(style.isShown() && !text.isShown());
		editor.onBackPressed();
		// The first back only closes the open panel; the activity finishes only when back is
		// pressed with no panel open.
		assertFalse(style.isShown() || editor.isFinishing());
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
	}

	@Test
	public void pictureStickerLandsOnThePhotoAndIsMovedScaledRotatedFlippedAndDeleted() {
		editor.findViewById(R.id.stickertouch).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		GridView grid = dialog.findViewById(R.id.gristickers);
		assertEquals(StickerResources.stickerIds.length, grid.getAdapter().getCount());
		dialog.findViewById(R.id.imgstcka8).performClick();
		// The imgstcka8 tab switches the grid from stickerIds to EditMode.MODE_TWO, which the cell
		// count confirms.
		assertEquals(EditMode.MODE_TWO.length, grid.getAdapter().getCount());
		cell(grid.getAdapter(), 0).performClick();
		assertFalse(dialog.isShowing());
		float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
		// The new sticker is drawn centred, so its colour shows at the view's centre pixel.
		assertEquals(Color.rgb(40, 90, 220), capture().getPixel((int) cx, (int) cy));

		view.setOnStickerOperationListener(events);
		drag(cx, cy, cx + 30, cy + 20);
		MatrixDrawable sticker = events.last;
		assertEquals("drag", events.name);
		// A drag from the centre moves the sticker by the drag's delta, leaving its mapped centre
		// 30 px to the right.
		assertEquals(cx + 30, sticker.getMappedCenter().x, 0.5f);
		float[] c = sticker.getMappedCorners();
		float px = sticker.getMappedCenter().x, py = sticker.getMappedCenter().y;
		// Corners are x,y pairs, so c[6],c[7] is the fourth corner. Its offset from the centre
		// (dx,dy) is turned a quarter to (-dy,dx) and doubled, so this drag should rotate the
		// sticker 90 degrees and double its size.
		drag(c[6], c[7], px - 2 * (c[7] - py), py + 2 * (c[6] - px));
		assertEquals(90, sticker.getRotation(), 0.5f);
		float[] d = sticker.getMappedCorners();
		assertEquals(2 * Math.hypot(c[2] - c[0], c[3] - c[1]), Math.hypot(d[2] - d[0], d[3] - d[1]), 0.5f);
		c = d;
		// A tap without movement on corner 1 (c[2],c[3]) flips the sticker.
		drag(c[2], c[3], c[2], c[3]);
		assertTrue(sticker.isFlipped());
		c = sticker.getMappedCorners();
		drag(c[0], c[1], c[0], c[1]);
		assertEquals("delete", events.name);
		// A tap on corner 0 deletes the sticker, and the red photo shows again at its old centre.
		assertEquals(Color.RED, capture().getPixel((int) px, (int) py));
	}

	@Test
	public void textDialogTabsMarkersAndDoneMakeATextSticker() {
		editor.findViewById(R.id.textimgviewtouch).performClick();
		editor.styleIcon.performClick();
		assertEquals(View.VISIBLE, editor.fontGrid.getVisibility());
		editor.textColorIcon.performClick();
		assertEquals(View.GONE, editor.fontGrid.getVisibility());
		cell(editor.colorGrid.getAdapter(), 0).performClick();
		// Colour cell 0 opens another dialog, so the latest dialog is no longer the text dialog.
		assertNotSame(editor.dialogAddText, ShadowDialog.getLatestDialog());
		editor.shadowColorIcon.performClick();
		assertEquals(View.VISIBLE, editor.shadowLayout.getVisibility());
		editor.backgroundColorIcon.performClick();
		assertEquals(View.GONE, editor.shadowLayout.getVisibility());
		cell(editor.gridBackgroundColors.getAdapter(), 4).performClick();
		((SeekBar) editor.dialogAddText.findViewById(R.id.sekbropcitys)).setProgress(100);
		// After colour 4 at full opacity, cell 0 resets the edit box background to transparent.
		cell(editor.gridBackgroundColors.getAdapter(), 0).performClick();
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.edtAddText.getBackground()).getColor());
		// Colour 4 is set again so the finished sticker's background can be checked by pixel
		// below.
		cell(editor.gridBackgroundColors.getAdapter(), 4).performClick();
		editor.alignIcon.performClick();
		assertEquals(Gravity.LEFT, editor.edtAddText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		editor.keyboardIcon.performClick();
		editor.doneIcon.performClick();
		// Done with an empty box shows this toast and leaves the dialog open.
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(editor.dialogAddText.isShowing());
		editor.edtAddText.setText("Hi");
		editor.doneIcon.performClick();
		assertFalse(editor.dialogAddText.isShowing());
		// 40 px right of centre the drawn sticker has background colour items[4], so the colour
		// reached the sticker and not only the edit box.
		assertEquals(EditMode.items[4], capture().getPixel(view.getWidth() / 2 + 40, view.getHeight() / 2));
	}

	@Test
	public void textStickerDrawsItsBackgroundWithItsTextCentredOnIt() {
		TextPaint paint = new TextPaint();
		paint.setColor(Color.BLUE);
		paint.setTextSize(40);
		Bitmap back = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		back.eraseColor(Color.YELLOW);
		view.addSticker(new TextSticker(new BitmapDrawable(editor.getResources(), back),
				new StaticLayout("HH", paint, 200, Layout.Alignment.ALIGN_CENTER, 1, 0, false)));
		Bitmap drawn = capture();
		int cx = view.getWidth() / 2, cy = view.getHeight() / 2;
		// 90 px left of centre lies inside the 200 px background but left of the short centred
		// text, so it stays yellow.
		assertEquals(Color.YELLOW, drawn.getPixel(cx - 90, cy));
		int blue = 0;
		// At least one blue pixel on the middle row within 90 px of centre shows the text is drawn
		// on top of the background.
		for (int x = cx - 90; x < cx + 90; x++) if (drawn.getPixel(x, cy) == Color.BLUE) blue++;
		assertTrue(blue > 0);
	}

	@Test
	public void galleryPickReplacesThePhotoAndTheEffectScreenGetsItsPath() throws Exception {
		editor.findViewById(R.id.cloclickimgvw).performClick();
		File picked = photo(200, 100, Color.GREEN);
		// The gallery pick also uses request 300, which answer checks, and gets a green 200x100
		// photo.
		answer(editor, picked);
		assertEquals(Color.GREEN, shownPhoto().getPixel(1, 1));
		editor.findViewById(R.id.effecttouch).performClick();
		// The effect screen is started for a result and gets the current photo's path as the
		// inputpath extra.
		assertEquals(picked.getPath(), shadowOf(editor).getNextStartedActivityForResult().intent.getStringExtra("inputpath"));
	}

	@Test
	public void saveWritesAPngTellsTheScannerAndOpensTheResultScreen() throws Exception {
		// Registers Media under the authority "media" so that the call made during the save
		// reaches it.
		Robolectric.setupContentProvider(Media.class, "media");
		editor.findViewById(R.id.savephototouch).performClick();
		Intent result = null;
		// Polls up to 300 times with 10 ms sleeps, about 3 s, idling the main looper each time. It
		// stops once both the next activity and the scanned path are known.
		for (int i = 0; i < 300 && (result == null || Media.scanned == null); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			if (result == null) result = shadowOf(editor).getNextStartedActivity();
		}
		assertEquals(Biosnaiuiosic1.class.getName(), result.getComponent().getClassName());
		String path = result.getData().toString();
		// The path passed to the provider call equals the data given to the next screen, and it
		// ends in .png.
		assertTrue(path.endsWith(".png") && path.equals(Media.scanned));
		Bitmap saved = BitmapFactory.decodeFile(path);
		// The saved image has the sticker view's full size.
		assertEquals(view.getWidth() + "x" + view.getHeight(), saved.getWidth() + "x" + saved.getHeight());
	}

	@Test
	public void handlesAreHitWithinTheirRadiusOnly() {
		float[] c = addSticker();
		drag(c[0] + 25, c[1] + 25, c[0] + 25, c[1] + 25);
		// 25 px inside corner 0 along both axes, about 35 px from it, misses the delete handle.
		assertNotEquals("delete", events.name);
		drag(c[0] - 20, c[1] - 20, c[0] - 20, c[1] - 20);
		// 20 px outside along both axes, about 28 px from corner 0, hits it, so the hit radius
		// lies between those two distances.
		assertEquals("delete", events.name);
	}

	@Test
	public void lockedViewIgnoresTouchesAndDrawsNoHandles() {
		float[] c = addSticker();
		view.setLocked(true);
		drag(view.getWidth() / 2f, view.getHeight() / 2f, 10, 10);
		drag(c[0], c[1], c[0], c[1]);
		view.setLocked(false);
		// While locked, neither the drag nor the corner tap moved the sticker, so after unlocking
		// the corners read back unchanged.
		assertArrayEquals(c, corners(), 0.01f);
		assertEquals(Color.rgb(230, 30, 30), capture().getPixel((int) c[0] - 15, (int) c[1]));
		view.setLocked(true);
		// 15 px left of corner 0 shows the handle's colour only while unlocked, so a locked view
		// draws no handles.
		assertNotEquals(Color.rgb(230, 30, 30), capture().getPixel((int) c[0] - 15, (int) c[1]));
	}

	@Test
	public void constrainedDragKeepsTheStickerInsideTheView() {
		addSticker();
		drag(view.getWidth() / 2f, view.getHeight() / 2f, 5000, -5000);
		float[] c = events.last.getMappedCorners();
		assertEquals(view.getWidth(), Math.max(c[2], c[6]), 0.5f);
		// The far drag is clamped: the right edge stops at the view's width and the top edge at 0.
		assertEquals(0, Math.min(c[1], c[3]), 0.5f);
	}

	/**
	 * Adds MODE_ONE[0] centred on the view and returns its mapped corners.
	 */
	private float[] addSticker() {
		view.addSticker(new WrappedDrawable(editor.getResources().getDrawable(EditMode.MODE_ONE[0])));
		return corners();
	}

	/**
	 * Also makes events the listener, and clears name after the tap so that the tap does not count
	 * as the event a test checks later.
	 */
	private float[] corners() {
		view.setOnStickerOperationListener(events);
		// a tap in the middle reports the sticker there
		drag(view.getWidth() / 2f, view.getHeight() / 2f, view.getWidth() / 2f, view.getHeight() / 2f);
		float[] c = events.last.getMappedCorners();
		events.name = null;
		return c;
	}

	private Bitmap shownPhoto() {
		return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.Cascadingimgnumber1)).getDrawable()).getBitmap();
	}

	private Bitmap capture() {
		Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(b));
		return b;
	}

	// the cell's ImageView, whose id the adapters replace by the item's value
	private static View cell(ListAdapter adapter, int position) {
		// A null convertView makes the adapter build a new cell on every call.
		return ((ViewGroup) adapter.getView(position, null, null)).getChildAt(0);
	}

	private void drag(float x0, float y0, float x1, float y1) {
		touch(MotionEvent.ACTION_DOWN, x0, y0);
		touch(MotionEvent.ACTION_MOVE, x1, y1);
		touch(MotionEvent.ACTION_UP, x1, y1);
	}

	private void touch(int action, float x, float y) {
		// Both the down time and the event time take the current uptime.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	private static void answer(Activity from, File picked) {
		IntentForResult pick = shadowOf(from).getNextStartedActivityForResult();
		// The home flow and the editor's gallery button both use request code 300; any other code
		// fails here.
		assertEquals(300, pick.requestCode);
		shadowOf(from).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
	}

	private static File photo(int w, int h, int color) throws Exception {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		// createTempFile gives each photo a unique name, so two photos in one test never overwrite
		// each other.
		File f = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
		FileOutputStream out = new FileOutputStream(f);
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return f;
	}

	/**
	 * Records each StickerListener callback as a short name plus the sticker it concerns.
	 */
	static class Events implements StickerListener {
		String name;
		MatrixDrawable last;

		private void on(String n, MatrixDrawable s) { name = n; last = s; }
		public void onStickerClicked(MatrixDrawable s) { on("click", s); }
		public void onStickerDeleted(MatrixDrawable s) { on("delete", s); }
		public void onStickerDragFinished(MatrixDrawable s) { on("drag", s); }
		public void onStickerZoomFinished(MatrixDrawable s) { on("zoom", s); }
		public void onStickerFlipped(MatrixDrawable s) { on("flip", s); }
		public void onDoubleTapped(MatrixDrawable s) { on("double", s); }
	}

	/**
	 * Only call does work: it keeps its arg in the static field scanned. query, getType and insert
	 * return null, and delete and update return 0.
	 */
	public static class Media extends ContentProvider {
		static String scanned;

		@Override public Bundle call(String method, String arg, Bundle extras) { scanned = arg; return new Bundle(); }
		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		@Override public String getType(Uri u) { return null; }
		@Override public Uri insert(Uri u, ContentValues v) { return null; }
		@Override public int delete(Uri u, String s, String[] a) { return 0; }
		@Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}
}
