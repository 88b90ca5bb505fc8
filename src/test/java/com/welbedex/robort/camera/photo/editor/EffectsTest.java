/*
 * Robolectric tests for the effect screen Xpoetrasajp1, reached from StickerEditorActivity, and
 * direct pixel checks of ImageFilters, HsbFilter and FilterBitmapLoader. open() goes from home
 * through a picked 60×40 photo and the editor's effect button (request 101) to the effect screen.
 * It then waits until child 1 of every strip item is GONE, and the strip helpers read the
 * thumbnails from child 0. The fields editor, effectRequest and screen are set by open() and read
 * by the helpers and the save test. waitFor polls with real sleeps and looper idling, because the
 * effect work finishes off the main thread.
 */
package com.welbedex.robort.camera.photo.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welbedex.robort.camera.photo.editor.effects.EffectDescriptor;
import com.welbedex.robort.camera.photo.editor.effects.EffectRegistry;
import com.welbedex.robort.camera.photo.editor.filter.AspectFitView;
import com.welbedex.robort.camera.photo.editor.filter.FilterBitmapLoader;
import com.welbedex.robort.camera.photo.editor.filter.HsbFilter;
import com.welbedex.robort.camera.photo.editor.filter.ImageFilters;
import com.welbedex.robort.camera.photo.editor.manubar.StickerEditorActivity;
import com.welbedex.robort.camera.photo.editor.manubar.Xpoetrasajp1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** The effect screen opened from the sticker editor, and the rules of ImageFilters. */
@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
	/**
	 * INVERTED is PHOTO with each channel subtracted from 255: 255−200=55, 255−100=155,
	 * 255−50=205.
	 */
	private static final int PHOTO = Color.rgb(200, 100, 50), INVERTED = Color.rgb(55, 155, 205);
	private StickerEditorActivity editor;
	private IntentForResult effectRequest;
	private Xpoetrasajp1 screen;

	/** Home, photo sticker, a picked photo, the editor's effect button, then the effect screen. */
	private void open() throws Exception {
		// READ_MEDIA_IMAGES is granted along with the older storage permissions, so the flow finds
		// whichever one it checks already held.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File file = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
		try (FileOutputStream out = new FileOutputStream(file)) {
			// A 60×40 picture of the single colour PHOTO, so any pixel the tests read in the
			// unaltered photo equals PHOTO.
			solid(60, 40, PHOTO).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Xpoetrasajx1 home = Robolectric.buildActivity(Xpoetrasajx1.class).setup().get();
		home.findViewById(R.id.photostickercollage).performClick();
		IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
		shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		editor = Robolectric.buildActivity(StickerEditorActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		editor.findViewById(R.id.effecttouch).performClick();
		effectRequest = shadowOf(editor).getNextStartedActivityForResult();
		// The editor launches the effect screen with request 101; the save test sends its result
		// back under this request.
		assertEquals(101, effectRequest.requestCode);
		screen = Robolectric.buildActivity(Xpoetrasajp1.class, effectRequest.intent).setup().visible().get();
		// Blocks until child 1 of every strip item, one item per registered effect, has become
		// GONE.
		waitFor(() -> {
			for (int i = 0; i < EffectRegistry.effects.length; i++)
				if (item(i).getChildAt(1).getVisibility() != ImageView.GONE) return false;
			return true;
		});
	}

	@Test
	public void effectScreenShowsThePhotoAndAStripOfEveryEffectMadeFromIt() throws Exception {
		open();
		assertEquals(PHOTO, shown().getPixel(30, 20));
		assertEquals(60, shown().getWidth());
		Bitmap thumb = thumbnail(0);
		assertEquals(PHOTO, thumb.getPixel(thumb.getWidth() / 2, thumb.getHeight() / 2));
		FilterBitmapLoader expected = new FilterBitmapLoader(screen, 0, 0, 0, thumb);
		for (int i = 1; i < EffectRegistry.effects.length; i++)
			assertTrue(EffectRegistry.effectNames[i], expected.applyFilter(EffectRegistry.effects[i], "").sameAs(thumbnail(i)));
	}

	@Test
	public void tappedEffectShowsThePhotoWithThatEffect() throws Exception {
		open();
		tap(EffectDescriptor.Invert);
		assertEquals(INVERTED, shown().getPixel(30, 20));
		assertEquals(60, shown().getWidth());
		// A wide picture after a tall one on the same view is drawn from its left edge.
		AspectFitView view = screen.findViewById(R.id.effectasdview);
		Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.setBitmap(solid(10, 1000, PHOTO));
		view.draw(new Canvas(drawn));
		view.setBitmap(solid(100, 50, INVERTED));
		view.draw(new Canvas(drawn));
		assertEquals(INVERTED, drawn.getPixel(0, view.getHeight() / 2));
	}

	@Test
	public void saveReturnsToTheEditorWhichShowsTheSavedEffectPicture() throws Exception {
		open();
		tap(EffectDescriptor.Invert);
		screen.findViewById(R.id.effectasdsave).performClick();
		waitFor(screen::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		Intent result = shadowOf(screen).getResultIntent();
		Bitmap saved = BitmapFactory.decodeFile(result.getStringExtra("savepath"));
		assertEquals(60, saved.getWidth());
		assertEquals(40, saved.getHeight());
		shadowOf(editor).receiveResult(effectRequest.intent, Activity.RESULT_OK, result);
		ImageView photo = editor.findViewById(R.id.Cascadingimgnumber1);
		assertEquals(INVERTED, ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(30, 20));
	}

	@Test
	public void everyEffectMakesANewBitmapOfItsOwnAndLeavesTheSourceAlone() {
		Bitmap src = Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888);
		for (int i = 0; i < 36; i++)
			src.setPixel(i % 6, i / 6, Color.rgb(40 + 37 * i % 160, 40 + 53 * i % 160, 40 + 71 * i % 160));
		int[] before = pixels(src);
		FilterBitmapLoader loader = new FilterBitmapLoader(RuntimeEnvironment.getApplication(), 0, 6, 6, src);
		Set<String> results = new HashSet<>();
		for (EffectDescriptor effect : EffectRegistry.effects) {
			if (effect == EffectDescriptor.Original) continue;
			Bitmap out = loader.applyFilter(effect, "");
			assertNotSame(effect.name(), src, out);
			assertFalse(effect.name(), out.sameAs(src));
			results.add(Arrays.toString(pixels(out)));
		}
		// One distinct pixel array per effect other than Original means no two effects produced
		// the same output.
		assertEquals(EffectRegistry.effects.length - 1, results.size());
		assertArrayEquals(before, pixels(src));
	}

	@Test
	public void namedEffectsChangeThePixelsAsNamed() {
		Bitmap c = solid(9, 9, PHOTO);
		assertEquals(INVERTED, ImageFilters.invert(c).getPixel(4, 4));
		// 124 is 0.299·200 + 0.587·100 + 0.114·50 = 124.2 rounded down.
		assertEquals(Color.rgb(124, 124, 124), ImageFilters.gray(c).getPixel(4, 4));
		assertEquals(Color.rgb(164, 144, 104), ImageFilters.sepia(c).getPixel(4, 4));
		// Shifting blue by −30 gives 50−30=20; HsbFilter(−30, 0, 0) turns pure red at hue 0 into
		// hue 330.
		assertEquals(Color.rgb(200, 100, 20), ImageFilters.colorShift(c, 0, 0, -30).getPixel(4, 4));
		assertEquals(Color.HSVToColor(new float[] {330, 1, 1}), new HsbFilter(-30, 0, 0).mapPixel(0, 0, Color.RED));
		// boostRed saturates red at 255. alpha(c, 10) leaves 229, which is 255 × 0.9 = 229.5
		// truncated.
		assertEquals(Color.rgb(255, 100, 50), ImageFilters.boostRed(c).getPixel(4, 4));
		assertEquals(229, Color.alpha(ImageFilters.alpha(c, 10).getPixel(4, 4)));
		// spread is red minus blue, 150 for PHOTO: lowering saturation must narrow it and raising
		// contrast must widen it.
		assertTrue(spread(ImageFilters.saturate(c, -70)) < 150 && spread(ImageFilters.contrast(c, 70)) > 150);
		int bright = ImageFilters.brighten(c, 30).getPixel(4, 4), gamma = ImageFilters.gamma(c, 15).getPixel(4, 4);
		assertTrue(Color.red(bright) > 200 && Color.green(bright) > 100 && Color.green(gamma) > 100);
		assertEquals(199, Color.green(ImageFilters.expose(c, 10).getPixel(4, 4)), 1);
		assertEquals(Color.rgb(218, 109, 36), ImageFilters.posterize(c, 8).getPixel(4, 4));
		Bitmap lomo = ImageFilters.lomo(c);
		// lomo leaves the corner pixel with less red than the centre.
		assertTrue(Color.red(lomo.getPixel(0, 0)) < Color.red(lomo.getPixel(4, 4)));

		// The left three columns are grey 100 and the right three are 150, a step edge between x=2
		// and x=3.
		Bitmap step = solid(6, 6, Color.rgb(100, 100, 100));
		for (int y = 0; y < 6; y++)
			for (int x = 3; x < 6; x++) step.setPixel(x, y, Color.rgb(150, 150, 150));
		Bitmap blur = ImageFilters.blur(step, 5), sharp = ImageFilters.sharpen(step), levels = ImageFilters.adjust(step);
		assertTrue(Color.red(blur.getPixel(2, 3)) > 100 && Color.red(blur.getPixel(3, 3)) < 150);
		// Sharpening overshoots the step by its size on both sides: 100−50=50 and 150+50=200.
		// adjust stretches the two greys to black and white.
		assertEquals(50, Color.red(sharp.getPixel(2, 3)));
		assertEquals(200, Color.red(sharp.getPixel(3, 3)));
		assertEquals(Color.BLACK, levels.getPixel(0, 0));
		assertEquals(Color.WHITE, levels.getPixel(5, 5));
	}

	private void tap(EffectDescriptor effect) throws Exception {
		// Waits until the shown bitmap is a different object, not merely different pixels.
		Bitmap before = shown();
		item(Arrays.asList(EffectRegistry.effects).indexOf(effect)).getChildAt(0).performClick();
		waitFor(() -> shown() != before);
	}

	private ViewGroup item(int index) {
		// The strip's first child holds one item per effect, in EffectRegistry.effects order.
		return (ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.effectasdstrip)).getChildAt(0)).getChildAt(index);
	}

	private Bitmap thumbnail(int index) {
		return ((BitmapDrawable) ((ImageView) item(index).getChildAt(0)).getDrawable()).getBitmap();
	}

	private Bitmap shown() {
		return ((AspectFitView) screen.findViewById(R.id.effectasdview)).getResultBitmap();
	}

	private static int spread(Bitmap b) {
		// Compares the centre pixel, which in a uniform 9×9 input has no edge neighbours.
		int p = b.getPixel(4, 4);
		return Color.red(p) - Color.blue(p);
	}

	private static Bitmap solid(int w, int h, int color) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		return b;
	}

	private static int[] pixels(Bitmap b) {
		int[] p = new int[b.getWidth() * b.getHeight()];
		b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		return p;
	}

	/** Lets the background work finish and runs what it posts to the main thread. */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// At most 1000 rounds of 10 ms, about ten seconds; the final assert fails the test if the
		// condition never became true.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}
}
