/*
 * Drives the tattoo editor along the app's own path: setup writes a small blue photo, answers the
 * home screen's picker with it and builds the editor from the intent the home screen starts. Each
 * test then works the editor's widgets and checks the static sticker layer, colour filters, dialog
 * state, the saved file and the session mode. AsyncTasks run inline and the main looper is idled
 * after actions, so each click's effects can be asserted on the next line. The helpers idle, touch
 * and addSticker need the editor built by openEditorFromHome.
 */
package com.welbedex.robort.camera.photo.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TattooEditorTest {
	/**
	 * Rebuilt before each test by openEditorFromHome.
	 */
	private TattooEditorActivity editor;

	@Before
	public void openEditorFromHome() throws Exception {
		// Granted before any activity is built, so the code under test finds write access already
		// held.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// AsyncTask work then runs on the calling thread, so background steps started by a click
		// finish before the next assertion.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
		// The 90-pixel width is checked by the first test to prove that the editor shows this
		// file.
		Bitmap photo = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.BLUE);
		try (FileOutputStream out = new FileOutputStream(picked)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The mode an earlier crop leaves: the request-200 path below must set its own.
		CollageApp.sessionMode = 1;
		// Home, "Photo Crop" -> No, the picker answered with the photo: the editor.
		Xpoetrasajx1 home = Robolectric.buildActivity(Xpoetrasajx1.class).setup().visible().get();
		home.findViewById(R.id.textcollage).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		// receiveResult sends the fake answer to the home activity, matched to the request it just
		// started.
		ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
		shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		// The editor is built from the intent the home screen started in answer to the pick, so it
		// receives the same extras and data a device would give it.
		editor = Robolectric.buildActivity(TattooEditorActivity.class, shadowOf(home).getNextStartedActivity())
				.setup().visible().windowFocusChanged(true).get();
		idle();
	}

	private static void idle() {
		// Runs main-looper tasks due within the next 50 ms; work posted with a longer delay would
		// still be pending.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	private static void touch(View v, int action, float x, float y) {
		// Going through dispatchTouchEvent lets the view's own touch listeners handle the event as
		// they would a real touch.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		idle();
	}

	/** Opens the sticker picker, optionally switches tab, and taps the cell showing the drawable. */
	private TattooView addSticker(int tab, int drawable) {
		editor.findViewById(R.id.tatoo_tattoos).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		if (tab != 0) picker.findViewById(tab).performClick();
		GridView grid = (GridView) picker.findViewById(R.id.tatoo_gridshows);
		// Counted before the tap so that the new sticker is the child at the old count, the end of
		// the layer.
		int before = TattooEditorActivity.stickerLayer.getChildCount();
		// Each cell is built fresh and searched for a view whose id equals the drawable value; a
		// value found in two cells would add two stickers and fail the count check below.
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View cell = grid.getAdapter().getView(i, null, grid).findViewById(drawable);
			if (cell != null) cell.performClick();
		}
		idle();
		assertFalse(picker.isShowing());
		assertEquals(before + 1, TattooEditorActivity.stickerLayer.getChildCount());
		return (TattooView) TattooEditorActivity.stickerLayer.getChildAt(before);
	}

	@Test
	public void stickerLandsAndMovesResizesRotatesFlipsAndDeletes() {
		// 90 is the width of the photo written in setup, so the editor holds that file's bitmap at
		// its own size.
		assertEquals(90, ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.tatoo_imgevws)).getDrawable()).getBitmap().getWidth());
		TattooView sticker = addSticker(R.id.tatoo_btn6, StickerResources.vectorN[1]);
		ImageView image = sticker.getImageView();
		assertEquals(StickerResources.vectorN[1], shadowOf(image.getDrawable()).getCreatedFromResId());

		touch(sticker, MotionEvent.ACTION_DOWN, 50, 50);
		touch(sticker, MotionEvent.ACTION_MOVE, 80, 70);
		// The drag from (50,50) to (80,70) is a delta of (30,20), and the margins start at zero,
		// so they equal the delta.
		assertEquals(30, sticker.layoutParams.leftMargin);
		assertEquals(20, sticker.layoutParams.topMargin);

		View resize = sticker.findViewById(R.id.tatoo_4);
		int width = sticker.getWidth();
		touch(resize, MotionEvent.ACTION_DOWN, 0, 0);
		touch(resize, MotionEvent.ACTION_MOVE, 100, 0);
		// Moving the resize handle 100 px to the right adds 200 to the width, twice the finger's
		// travel.
		assertEquals(width + 200, sticker.getLayoutParams().width);

		View rotate = sticker.findViewById(R.id.tatoo_3);
		int[] at = new int[2];
		TattooEditorActivity.stickerLayer.getLocationOnScreen(at);
		// The centre is taken in screen coordinates: the layer's origin, plus the margins, plus
		// half the sticker's size.
		int cx = at[0] + sticker.layoutParams.leftMargin + sticker.getWidth() / 2;
		int cy = at[1] + sticker.layoutParams.topMargin + sticker.getHeight() / 2;
		touch(rotate, MotionEvent.ACTION_DOWN, cx + 100, cy);
		touch(rotate, MotionEvent.ACTION_MOVE, cx, cy - 100);
		// Pressing 100 px right of the centre and moving to 100 px above it is a quarter turn
		// anticlockwise on screen, which the sticker reports as 270 degrees.
		assertEquals(270f, sticker.getRotation(), 0.5f);
		int height = sticker.getLayoutParams().height;
		touch(resize, MotionEvent.ACTION_DOWN, 0, 0);
		touch(resize, MotionEvent.ACTION_MOVE, 80, 0);
		// After the rotation, an 80 px horizontal drag on the same handle adds 160 to the height,
		// the same doubling as before.
		assertEquals(height + 160, sticker.getLayoutParams().height);

		sticker.findViewById(R.id.tatoo_5).performClick();
		// The flip acts on the inner image view, not the sticker frame, and sets its Y rotation to
		// -180.
		assertEquals(-180f, image.getRotationY(), 0f);

		sticker.findViewById(R.id.tatoo_6).performClick();
		assertEquals(0, TattooEditorActivity.stickerLayer.getChildCount());
		// Deleting the only sticker empties the layer and hides the tatoo_incldes panel.
		assertEquals(View.GONE, editor.findViewById(R.id.tatoo_incldes).getVisibility());
	}

	@Test
	public void swatchTintsTheSelectedVectorSticker() {
		TattooView sticker = addSticker(0, StickerResources.stickerIds[0]);
		// Touching the sticker selects it, which shows the swatch panel checked next.
		touch(sticker, MotionEvent.ACTION_DOWN, 50, 50);
		assertEquals(View.VISIBLE, editor.findViewById(R.id.tatoo_incldes).getVisibility());

		LinearLayout swatches = (LinearLayout) editor.findViewById(R.id.tatoo_horilins);
		swatches.getChildAt(5).performClick();
		// PorterDuffColorFilter equality compares colour and mode, so this checks both
		// colorCodes[5] and SRC_ATOP.
		assertEquals(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colorCodes[5]), PorterDuff.Mode.SRC_ATOP),
				sticker.getImageView().getColorFilter());
	}

	@Test
	public void everySwatchMultipliesAnImageStickerByItsOwnColour() {
		// An image sticker from the tatoo_btn11 tab; here the swatches tint with MULTIPLY instead
		// of SRC_ATOP.
		TattooView sticker = addSticker(R.id.tatoo_btn11, StickerResources.imageL[0]);
		touch(sticker, MotionEvent.ACTION_DOWN, 50, 50);
		LinearLayout swatches = (LinearLayout) editor.findViewById(R.id.tatoo_horilins);
		// One swatch per tattooDrawables entry; the loop then reads colorCodes at each of those
		// indices.
		assertEquals(ColorPalette.tattooDrawables.length, swatches.getChildCount());
		for (int i = 0; i < swatches.getChildCount(); i++) {
			swatches.getChildAt(i).performClick();
			assertEquals("swatch " + i, new PorterDuffColorFilter(Color.parseColor(ColorPalette.colorCodes[i]),
					PorterDuff.Mode.MULTIPLY), sticker.getImageView().getColorFilter());
		}
	}

	@Test
	public void textDialogStylesTextAndConfirmsItAsASticker() {
		editor.findViewById(R.id.tatoo_addtxtes).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText box = (EditText) dialog.findViewById(R.id.tatoo_imgviers);

		dialog.findViewById(R.id.tatoo_f).performClick();
		// Confirming with an empty box shows this toast and adds no sticker.
		assertEquals("Please Add Name", ShadowToast.getTextOfLatestToast());
		assertEquals(0, TattooEditorActivity.stickerLayer.getChildCount());
		box.setText("Hi");

		dialog.findViewById(R.id.tatoo_b).performClick();
		GridView fonts = (GridView) dialog.findViewById(R.id.tatoo_grids);
		assertEquals(editor.fontFiles.length, fonts.getAdapter().getCount());
		// Index 3 needs at least four font files; the pick must replace the EditText's default
		// typeface.
		fonts.getAdapter().getView(3, null, fonts).findViewById(R.id.tatoo_txts).performClick();
		assertNotSame(android.graphics.Typeface.DEFAULT, box.getTypeface());

		dialog.findViewById(R.id.tatoo_c).performClick();
		GridView colours = (GridView) dialog.findViewById(R.id.tatoo_gridcols);
		colours.getAdapter().getView(4, null, colours).findViewById(StickerResources.textDialogColors[4]).performClick();
		// Colour cells are found by an id equal to the colour value, and that same value becomes
		// the text colour.
		assertEquals(StickerResources.textDialogColors[4], box.getCurrentTextColor());
		colours.getAdapter().getView(0, null, colours).findViewById(StickerResources.textDialogColors[0]).performClick();
		// The custom colour opens AmbilWarna, which starts at red.
		((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(Color.RED, box.getCurrentTextColor());

		dialog.findViewById(R.id.tatoo_d).performClick();
		GridView backs = (GridView) dialog.findViewById(R.id.tatoo_gridviwers);
		backs.getAdapter().getView(6, null, backs).findViewById(StickerResources.textDialogColors[6]).performClick();
		// The background colour is applied as a ColorDrawable, so its colour can be read back
		// directly.
		assertEquals(StickerResources.textDialogColors[6], ((ColorDrawable) box.getBackground()).getColor());
		((SeekBar) dialog.findViewById(R.id.tatoo_skbars)).setProgress(100);
		// A seek bar progress of 100 becomes the background colour's alpha, 100 out of 255.
		assertEquals(100, Color.alpha(((ColorDrawable) box.getBackground()).getColor()));
		backs.getAdapter().getView(0, null, backs).findViewById(StickerResources.textDialogColors[0]).performClick();
		// Cell 0 of the background grid clears the background to fully transparent.
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) box.getBackground()).getColor());

		dialog.findViewById(R.id.tatoo_e).performClick();
		// The mask drops the vertical gravity bits, so only the horizontal alignment set by one
		// press is compared.
		assertEquals(Gravity.LEFT, box.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

		dialog.findViewById(R.id.tatoo_f).performClick();
		assertFalse(dialog.isShowing());
		// With text present, the same confirm button closes the dialog and adds exactly one
		// sticker.
		assertEquals(1, TattooEditorActivity.stickerLayer.getChildCount());
	}

	@Test
	public void saveWritesThePngAndOpensTheResultScreen() throws Exception {
		addSticker(0, StickerResources.stickerIds[0]);
		editor.findViewById(R.id.tatoo_shaves).performClick();
		// Lets the save's posted work run before the started activity is read.
		idle();

		Intent next = shadowOf(editor).getNextStartedActivity();
		assertEquals(Biosnaiuiosic1.class.getName(), next.getComponent().getClassName());
		// The saved file reaches the next screen as the intent's data, and its path holds the
		// savename string.
		File saved = new File(next.getData().getPath());
		assertTrue(saved.getPath().contains(editor.getString(R.string.savename)));
		Bitmap written = BitmapFactory.decodeFile(saved.getPath());
		View photo = editor.findViewById(R.id.tatoo_imgevws);
		// The written PNG has the size of the on-screen photo view, not the size of the 90x60
		// source bitmap.
		assertEquals(photo.getWidth(), written.getWidth());
		assertEquals(photo.getHeight(), written.getHeight());
		// The save path sets sessionMode itself, replacing the 1 set in setup.
		assertEquals(10, CollageApp.sessionMode);
	}

	@Test
	public void trimTransparentCropsToTheOpaqueBoxInclusive() throws Exception {
		// trimTransparent is private, so it is called by reflection; anything it throws comes back
		// wrapped in InvocationTargetException.
		Method trim = TattooEditorActivity.class.getDeclaredMethod("trimTransparent", Bitmap.class);
		trim.setAccessible(true);
		Bitmap layer = Bitmap.createBitmap(10, 8, Bitmap.Config.ARGB_8888);
		// A bitmap with no opaque pixel comes back as the same object, not trimmed.
		assertSame(layer, trim.invoke(editor, layer));
		layer.setPixel(2, 3, Color.RED);
		layer.setPixel(5, 6, Color.GREEN);
		Bitmap out = (Bitmap) trim.invoke(editor, layer);
		assertEquals(4, out.getWidth());
		assertEquals(4, out.getHeight());
		// Pixels at (2,3) and (5,6) give the box x 2..5 and y 3..6 with both ends included, so
		// 4x4, and green moves to (5-2, 6-3) = (3,3).
		assertEquals(Color.GREEN, out.getPixel(3, 3));
	}
}
