/*
 * Lets the user decorate a picture: the base image from CollageApp.stickerBitmap fills a
 * ScalableImageView, and stickers, picked photos and overlays are added to a StickerView. onClick
 * opens the text or style panel, the sticker or text dialog, the effect screen or a gallery pick,
 * and onActivityResult applies what comes back by request code. Choices made in the text dialog
 * reach edtAddText through the EditorListener callbacks. Saving locks the StickerView, renders it
 * to a bitmap and hands it to SaveImageTask; saveBitmapToFile writes bitmapToSave, cropped to its
 * visible pixels, as a PNG.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.welbedex.robort.camera.photo.editor.CollageApp;
import com.welbedex.robort.camera.photo.editor.ImageUtils;
import com.welbedex.robort.camera.photo.editor.R;
import com.welbedex.robort.camera.photo.editor.StickerResources;
import com.welbedex.robort.camera.photo.editor.Xpoetrasajx1;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

public class StickerEditorActivity extends Activity implements View.OnClickListener,EditorListener{
	
	/**
	 * Holds the added stickers and is what gets captured on save. It is locked before capture and
	 * unlocked again in onRestart.
	 */
	StickerView stickerView;
	GridView shadowGrid;
	
	
	private AdView adView;
	private InterstitialAd interstitialAd;
	
	static final String TAG = StickerEditorActivity.class.getSimpleName();
	ColorAdapter colorAdapter;
	String outputPath;
	/**
	 * Dialog to add the text on the image.
	 */
	Dialog dialogAddText;

	/**
	 * Text field of the current text dialog, which every style callback writes to. Each
	 * showTextDialog call rebinds it to the new dialog's field, so those callbacks need that
	 * dialog to have been shown first.
	 */
	BackDismissEditText edtAddText;

	/**
	 * Grids to show fonts and colors.
	 */
	GridView fontGrid, colorGrid;
	
	/**
	 * Opacity sliders of the text dialog, bound in showTextDialog. onFrameSelected and
	 * onShadowSelected call setProgress on them, so they stay null until that dialog has been
	 * shown once.
	 */
	private SeekBar sbBackground, shadowSeek;
	FontAdapter fontAdapter;
	ImageView keyboardIcon, styleIcon, textColorIcon, backgroundColorIcon,
			shadowColorIcon, alignIcon, doneIcon;

	/**
	 * Bitmap that saveBitmapToFile crops and writes. It must be set before that call, because
	 * cropToContent reads its size.
	 */
	Bitmap bitmapToSave;
	ShadowAdapter shadowAdapter;

	LinearLayout backgroundLayout, shadowLayout;

	/**
	 * To get the width and height.
	 */
	private Point mScreenSize;
	FrameAdapter frameAdapter;
	GridView gridBackgroundColors;

	/**
	 * Text alignment state cycled by TextAlignListener: 1 centre, 2 left, 3 right.
	 */
	int textAlignState = 1;

	/**
	 * Font paths relative to the assets folder. Asset lookup matches names exactly, so the mixed
	 * extension case here must match the files.
	 */
	String[] arrFonts = { "fonts/fnttxts01.ttf", "fonts/fnttxts02.otf",
			"fonts/fnttxts05.ttf", "fonts/fnttxts06.otf", "fonts/fnttxts07.TTF",
			"fonts/fnttxts09.ttf", "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf",
			"fonts/fnttxts13.ttf", "fonts/fnttxts14.otf", "fonts/fnttxts16.ttf",
			"fonts/fnttxts17.ttf", "fonts/fnttxts18.otf", "fonts/fnttxts19.ttf",
			"fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf",
			"fonts/fnttxts25.otf", "fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf", 
	        "fonts/fnttxts30.otf", "fonts/fnttxts33.otf",
			"fonts/fnttxts34.otf", "fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf", 
			"fonts/fnttxts37.ttf", "fonts/fnttxts39.ttf"};

	private int lastSelection = -1;

	private ScalableImageView photoView;
	private View textPanel, stickerPanel;
	private GridView stickerGrid;
	/**
	 * Created anew by each showStickerDialog call. onImageSelected dismisses it, so a sticker
	 * choice needs that dialog to exist.
	 */
	private Dialog stickerDialog;
	private ImageView stickerOne, stickerTwo, stickerThree, stickerFour, stickerFive;
	ImageAdapter imageAdapter;
	/**
	 * Path of the current base picture. It is static, so it outlives this instance. It is sent to
	 * the effect screen as inputpath and replaced by the results of requests 101, 300 and 600.
	 */
	public static String imagePath;
		
	private View stylePanel;
	
    @SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.extracollaegaapp);
		// The text styling choices start cleared; 0 is the same value as Color.TRANSPARENT.
		backgroundColor = 0;
		shadowColor = 0;
		// Stays true until the effect screen or a gallery pick is started. A cancelled result that
		// arrives while it is true finishes this screen.
		CollageApp.isSaved = true;
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		mScreenSize = getDisplaySize(display);
		
		
		// The interstitial is created and its first load is started here. This means
		// loadInterstitialAd, which reads the field without a null check, finds it set.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.indettital_ads_ids));
		interstitialAd.setAdListener(new AdClosedListener(this));
		loadInterstitialAd();
		
		stickerView = findViewById(R.id.imgestickerview);
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);

		textPanel = findViewById(R.id.textureinclude);
		stickerPanel = findViewById(R.id.stickerincluder);
		stylePanel = findViewById(R.id.styleincluder);
				
		// All three panels start hidden; the buttons handled in onClick open them.
		textPanel.setVisibility(View.GONE);
		stickerPanel.setVisibility(View.GONE);
		stylePanel.setVisibility(View.GONE);

		photoView = findViewById(R.id.Cascadingimgnumber1);
		// The base picture must already be in CollageApp.stickerBitmap when this screen starts;
		// with null, ScalableImageView measures itself 0 by 0.
		photoView.setImageBitmap(CollageApp.stickerBitmap);
		photoView.setVisibility(View.VISIBLE);
				
		stickerView.setOnStickerOperationListener(new StickerEventListener(this));
	}

	/**
	 * Display.getSize may be missing on old platforms and raise NoSuchMethodError. In that case
	 * the older getWidth and getHeight give the size.
	 */
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (NoSuchMethodError ignore) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * The text and style buttons toggle their panel: a second tap closes it, and opening one hides
	 * the other two, so only one panel shows at a time.
	 */
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.teturetouch) {
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			}else {
				// The slide animation plays only when the panel opens, not when it closes.
				textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.VISIBLE);
			}
		} else if (view.getId() == R.id.stickertouch) {
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				showStickerDialog();
			}
		} else if (view.getId() == R.id.textimgviewtouch) {
			
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			showTextDialog();
		} else if (view.getId() == R.id.savephototouch) {
			try {
				stickerView.setLocked(true);
				if (captureStickerView() != null) {
					saveImage(captureStickerView());
				} else {
					Toast.makeText(this,	"Something Wrong Please Try Again !!!",Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
			}
		}else if (view.getId() == R.id.effecttouch) {
			
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			Intent intent = new Intent(this, Xpoetrasajp1.class);
			intent.putExtra("inputpath", imagePath);
			CollageApp.isSaved = false;
			startActivityForResult(intent, 101);
		}else if (view.getId() == R.id.imgclickshape) {
			if (stylePanel.getVisibility() == View.VISIBLE) {
				stylePanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.VISIBLE);
				stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
			}
		}else if (view.getId() == R.id.cloclickimgvw) {
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			CollageApp.isSaved = false;
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				Intent intent = new Intent();
				intent.setType("image/*");
				intent.setAction(Intent.ACTION_PICK);
				CollageApp.isOnline = true;
				startActivityForResult(Intent.createChooser(intent, "Select Image From"), 300);
			}
		}
	}

	/**
	 * Renders the sticker view at its current size into a new ARGB_8888 bitmap. The view must
	 * already be laid out, because createBitmap rejects a zero width or height.
	 */
	private Bitmap captureStickerView() {
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);

		final Canvas canvas = new Canvas(bitmap);
		stickerView.draw(canvas);

		return bitmap;
	}

	
	@Override
	public void onBackPressed() {
		handleBack();
	}
	
	public void onClickBack(View view) {
		
		handleBack();
	}
	
	/**
	 * Each back press closes one visible panel, checked in the order text, sticker, style; only
	 * when none is showing does the screen leave.
	 */
	private void handleBack() {
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (stylePanel.isShown()) {
			stylePanel.setVisibility(View.GONE);
		} else{
			super.onBackPressed();
		}
	}
	

	/**
	 * The cancel check runs first, whatever the request code. An OK result is then handled per
	 * request, and any other result sets this screen's own result to cancelled.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_CANCELED && CollageApp.isSaved) {
			CollageApp.isSaved = false;
			StickerEditorActivity.this.finish();
		}
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			// Breaks out to the savepath read that follows the switch.
			case 101:
				break;
				
			case 300:
				// With a current image, a picked picture replaces it, decoded at the display size,
				// halved for a picture above 1000 px on either side.
				if (CollageApp.stickerBitmap != null) {
					// Only the bounds are decoded first, so the picture's size is known without
					// loading its pixels.
					String filepath = getPathFromUri(data.getData());
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(filepath, options);
					int outWidth = CollageApp.displayWidth;
					int outHeight = CollageApp.displayHeight;
					// Example: a 1200×800 photo exceeds 1000 in width, so on a 1080×1920 display
					// it is decoded for 540×960. An 800×600 photo is decoded for 1080×1920.
					if (options.outWidth > 1000 || options.outHeight > 1000) {
						outWidth = CollageApp.displayWidth / 2;
						outHeight = CollageApp.displayHeight / 2;
					}
					CollageApp.stickerBitmap = ImageUtils.decodeSampledBitmap(this, outWidth, outHeight, true, null, filepath);
					photoView.setImageBitmap(CollageApp.stickerBitmap);
					imagePath = filepath;
					// Returning here skips the savepath read below.
					return;
				}
				break;
				
			// EditorBitmapStore.overlayBitmap must be filled by the returning screen. If wrapping
			// it fails, the error is printed and the result is dropped.
			case 500:
				try {
					Drawable drawable = new BitmapDrawable(getResources(), EditorBitmapStore.overlayBitmap);
					stickerView.addSticker(new WrappedDrawable(drawable));
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
				
			case 600:
				if (resultCode == Activity.RESULT_OK) {
					if (data != null) {
						if (data.getStringExtra("path") != null) {
							imagePath = data.getStringExtra("path");
							// The picture is decoded for the screen size and then framed with a 10
							// px white border before it becomes a sticker.
							CollageApp.collageBitmap = ImageUtils.decodeSampledBitmap(this, mScreenSize.x, mScreenSize.y, true, null, data.getStringExtra("path"));
							CollageApp.collageBitmap = addBorder(CollageApp.collageBitmap, 10);
							Drawable drawable = new BitmapDrawable(getResources(), CollageApp.collageBitmap);
							stickerView.addSticker(new WrappedDrawable(drawable));
						}
					}
				}
				return;

			// Other request codes are ignored.
			default:
				return;
			}
			// Request 101, and request 300 without a current image, take the saved path from the result
			try {
				// A missing result intent or extras bundle throws here and ends in the catch. A
				// missing savepath leaves the current picture as it is.
				String path = data.getExtras().getString("savepath");
				if (path != null) {
					imagePath = path;
					CollageApp.stickerBitmap = ImageUtils.decodeSampledBitmap(StickerEditorActivity.this, mScreenSize.x, mScreenSize.y, true, null, imagePath);
					photoView.setImageBitmap(CollageApp.stickerBitmap);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			setResult(Activity.RESULT_CANCELED);
		}
	}

	/**
	 * Returns a copy framed in white, with the border added on every side. Example: a 500×400
	 * bitmap with border 10 becomes 520×420, with the picture drawn at (10, 10).
	 */
	private Bitmap addBorder(Bitmap bitmap, int border) {
		Bitmap result = Bitmap.createBitmap(bitmap.getWidth() + border * 2, bitmap.getHeight() + border * 2, bitmap.getConfig());
		Canvas canvas = new Canvas(result);
		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(bitmap, border, border, null);
		return result;
	}
	
	/**
	 * Builds a new full-screen text dialog on each call and rebinds every dialog field to its
	 * views, so those fields refer to the latest dialog.
	 */
	@SuppressLint("NewApi")
	private void showTextDialog() {

		dialogAddText = new Dialog(StickerEditorActivity.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialogAddText.setContentView(R.layout.texdialoed);
		dialogAddText.setCancelable(true);
		dialogAddText.setCanceledOnTouchOutside(true);
		dialogAddText.show();

		RelativeLayout rlBottomPannel = dialogAddText.findViewById(R.id.colfnots);
		// The bottom panel is given screenHeight / 2.2, truncated; for example, 1920 px gives 872.
		rlBottomPannel.getLayoutParams().height = (int) (Xpoetrasajx1.screenHeight / 2.2);

		keyboardIcon = dialogAddText.findViewById(R.id.imcviersd);
		styleIcon = dialogAddText.findViewById(R.id.stylersds);
		textColorIcon = dialogAddText.findViewById(R.id.colotxts);
		backgroundColorIcon = dialogAddText.findViewById(R.id.backcoltxts);
		shadowColorIcon = dialogAddText.findViewById(R.id.shodicolors);
		alignIcon = dialogAddText.findViewById(R.id.txtliersd);
		doneIcon = dialogAddText.findViewById(R.id.colookays);
		
		
		edtAddText = dialogAddText.findViewById(R.id.shoeditr);
		fontGrid = dialogAddText.findViewById(R.id.gritxtsd);
		colorGrid = dialogAddText.findViewById(R.id.colotgrids);
		gridBackgroundColors = dialogAddText.findViewById(R.id.gricolors);
		shadowGrid = dialogAddText.findViewById(R.id.gridoldf);
		
		backgroundLayout = dialogAddText.findViewById(R.id.linkabkers);
		shadowLayout = dialogAddText.findViewById(R.id.bolerods);

		sbBackground = dialogAddText.findViewById(R.id.sekbropcitys);
		shadowSeek = dialogAddText.findViewById(R.id.shreolsdf);
		
		// Centred text matches the starting textAlignState of 1.
		edtAddText.setGravity(Gravity.CENTER);
		
		// Each listener is given this activity so it can reach the dialog fields it changes.
		sbBackground.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));

		shadowSeek.setOnSeekBarChangeListener(new ShadowAlphaSeekListener(this));
		
	
		
		
		doneIcon.setOnClickListener(new TextDoneListener(this));
		backgroundColorIcon.setOnClickListener(new ShowBackgroundTabListener(this));
		shadowColorIcon.setOnClickListener(new ShowShadowTabListener(this));
		alignIcon.setOnClickListener(new TextAlignListener(this));
		textColorIcon.setOnClickListener(new ShowTextColorTabListener(this));
		styleIcon.setOnClickListener(new ToolPanelClickListener(this));
		keyboardIcon.setOnClickListener(new KeyboardToggleClickListener(this));

		// The keyboard is forced open so typing can start at once.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	/**
	 * Hides the soft keyboard of the window that holds the given view.
	 */
	public static void hideKeyboard(final Context ctx, final View view) {
		InputMethodManager methodManager = (InputMethodManager) ctx
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		methodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

	}

	/**
	 * A view not yet measured is measured unconstrained, at its content's size, and laid out at the
	 * origin before drawing; otherwise its current size and position are used.
	 */
	public static Bitmap captureView(View view) {
		Bitmap bitmap;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			// A view that is already measured is drawn at its current bounds; laying it out again
			// with those same bounds keeps it in place.
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(canvas);
		}
		return bitmap;
	}

	/**
	 * id is a drawable resource id. The sticker is added first, and then the sticker dialog closes
	 * if it is open.
	 */
	@Override
	public void onImageSelected(final int id) {
		Drawable sticker = ContextCompat.getDrawable(getApplicationContext(), id);
		stickerView.addSticker(new WrappedDrawable(sticker));
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}
	
	/**
	 * The colour #123123 is not applied; it opens a colour picker that starts at red with alpha
	 * enabled. Any other colour becomes the text colour.
	 */
	@Override
	public void onColorSelected(int color) {
		if (Color.parseColor("#123123") == color) {
			final AmbilWarnaDialog dlg = new AmbilWarnaDialog(
					this, Color.RED, true, new TextColorPickerListener(
							 this));
			dlg.show();
		} else {
			edtAddText.setTextColor(color);
		}
	}
	
	int backgroundColor;
	
	int shadowColor;

	@Override
	public void onFrameSelected(int color) {
		// Choosing a background first resets the opacity slider to fully opaque, so the slider's
		// repaint of the old colour comes before the choice instead of overriding it.
		sbBackground.setProgress(255);
		// #f2f1f0 opens a colour picker. #123123 clears the background to transparent and stores
		// 0. Any other colour is applied and stored.
		if (Color.parseColor("#f2f1f0") == color) {
			final AmbilWarnaDialog dlg = new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener(this));
			dlg.show();
		} else if (Color.parseColor("#123123") == color) {
			backgroundColor = 0;
			edtAddText.setBackgroundColor(Color.TRANSPARENT);
		} else {
			backgroundColor = color;
			edtAddText.setBackgroundColor(color);
		}
	}

	@Override
	public void onShadowSelected(int color) {
		// Choosing a shadow first resets the shadow opacity slider to fully opaque, before the
		// choice is applied.
		shadowSeek.setProgress(255);
		// The same two colours as in onFrameSelected choose the picker or no shadow. The shadow is
		// drawn 3 px left and 3 px down with a 0.01 blur, and a stored 0 makes it transparent.
		if (Color.parseColor("#f2f1f0") == color) {
			final AmbilWarnaDialog dlg = new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener(this));
			dlg.show();
		} else if (Color.parseColor("#123123") == color) {
			shadowColor = 0;
			edtAddText.setShadowLayer(0.01f, -3, 3, shadowColor);
		} else {
			shadowColor = color;
			edtAddText.setShadowLayer(0.01f, -3, 3, shadowColor);
		}
	}
	
	@Override
	public void onFontSelected(Object fontPath) {
		// fontPath is expected to be one of the asset paths in arrFonts.
		Typeface tf = Typeface.createFromAsset(this.getAssets(), fontPath.toString());
		// createFromAsset throws for a path that names no asset.
		edtAddText.setTypeface(tf);
	}
	
	/**
	 * Builds a new full-screen sticker dialog on each call. The banner is loaded only with a
	 * network connection and is otherwise collapsed to zero height; any failure there is ignored,
	 * so the grid is still set up.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(StickerEditorActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.loadasdv1);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		try {
			if (CollageApp.isNetworkAvailable(getApplicationContext())) {
				adView = stickerDialog.findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			}else {
				adView = stickerDialog.findViewById(R.id.mainLayout1);
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}

		stickerGrid = stickerDialog.findViewById(R.id.gristickers);
		// The adapter is given this activity as its listener, so a tapped sticker reaches
		// onImageSelected.
		imageAdapter = new ImageAdapter(this, R.layout.loadxasdc1, StickerResources.stickerIds, this);
		stickerGrid.setAdapter(imageAdapter);

		stickerOne = stickerDialog.findViewById(R.id.imgstcka1);
		stickerTwo = stickerDialog.findViewById(R.id.imgstcka8);
		stickerThree = stickerDialog.findViewById(R.id.imgstcka2);
		stickerFour = stickerDialog.findViewById(R.id.imgstcka5);
		stickerFive = stickerDialog.findViewById(R.id.imgstcka7);
		

		stickerOne.setOnClickListener(new EditModeOneClickListener(this));
		stickerTwo.setOnClickListener(new EditModeTwoClickListener(this));
		stickerThree.setOnClickListener(new EditModeThreeClickListener(this));
		stickerFour.setOnClickListener(new EditModeFourClickListener(this));
		stickerFive.setOnClickListener(new EditModeFiveClickListener(this));

		stickerDialog.show();
	}
	
	
	/**
	 * Shows the interstitial if a load has finished; otherwise it starts a load so that a later
	 * call can show it.
	 */
	final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }
 
    /**
     * A load starts only when none has finished yet. interstitialAd must already exist, as it is
     * created in onCreate.
     */
    private void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }
	
	/**
	 * adView is set only after the sticker dialog has been shown, which is why it is null-checked
	 * here and in onResume and onDestroy.
	 */
	@Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
	
	@Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
	
	@Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
	
	/**
	 * Unlocks the sticker view, which saving locked, whenever the screen comes back from being
	 * stopped.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
	}
	
	/**
	 * The file name joins the external storage root, the savename string and the current time in
	 * milliseconds. That string must therefore begin with a separator for the file to land inside
	 * the root. Example: a savename of /Photos/img_ gives root/Photos/img_ followed by the
	 * millisecond value and .png.
	 */
	final String saveBitmapToFile() {
		String timeStamp = String.valueOf(System.currentTimeMillis());
		final String out = Environment.getExternalStorageDirectory()
				.toString()
				+ getString(R.string.savename) + timeStamp + ".png";

		final File file = new File(out);
		final File parentFile = file.getParentFile();
		// mkdirs creates any missing folders; if they already exist it just returns false.
		parentFile.mkdirs();

		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(out);

			// PNG is lossless, so the quality value of 90 has no effect.
			cropToContent(bitmapToSave).compress(Bitmap.CompressFormat.PNG, 90, fos);
			fos.flush();
			fos.close();
		} catch (final FileNotFoundException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		} finally {
			// Closes the stream that a failed crop, compress or flush left open.
			if (fos != null) {
				try { fos.close(); } catch (final IOException e) { }
			}
		}
	return out;
	}

	/**
	 * Returns the smallest region that holds every pixel not equal to Color.TRANSPARENT. It reads
	 * every pixel, so the cost grows with width times height.
	 */
	private Bitmap cropToContent(Bitmap bmp) {

		int imgHeight = bmp.getHeight();
		int imgWidth = bmp.getWidth();

		int smallX = 0, largeX = 0, smallY = 0, largeY = 0;
		boolean firstX = true;
		boolean firstY = true;

		for (int i = 0; i < bmp.getWidth(); i++) {
			for (int j = 0; j < bmp.getHeight(); j++) {

				if (bmp.getPixel(i, j) != Color.TRANSPARENT) {
					// firstX and firstY both flip on the same first visible pixel, so either one
					// tells whether any content was found.
					if (firstX) {
						smallX = i;
						largeX = i;
						firstX = false;
					} else {

						if (smallX > i) {
							smallX = i;
						}

						if (largeX < i) {
							largeX = i;
						}
					}

					if (firstY) {
						smallY = j;
						largeY = j;
						firstY = false;
					}

					else {
						if (smallY > j)

						{
							smallY = j;
						}
						if (largeY < j) {
							largeY = j;
						}
					}
				}
			}
		}
		// The bounds are inclusive. Example: content in columns 10 to 50 gives width 41.
		int width = largeX - smallX + 1, height = largeY - smallY + 1;
		// With no visible pixels the bitmap comes back uncropped.
		if (!firstX) {
			// Example: visible pixels in columns 10 to 50 and rows 5 to 20 give a 41×16 region
			// starting at (10, 5).
			return Bitmap.createBitmap(bmp, smallX, smallY, width, height);
		} else {
			return bmp;
		}
	}
	
	private void saveImage(Bitmap finalBitmap) {
		// Runs SaveImageTask on the captured bitmap, passing this activity as both of its first
		// two arguments.
		new SaveImageTask(this, this, finalBitmap).execute();
	}
	
	/**
	 * Gives the URI path when the query returns no cursor, no row or no DATA column; otherwise
	 * reads the MediaStore DATA column from the first row.
	 */
	private String getPathFromUri(Uri contentUri) {
		Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
		if (cursor == null) {
			return contentUri.getPath();
		} else {
			int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
			String path = cursor.moveToFirst() && index != -1 ? cursor.getString(index) : contentUri.getPath();
			// The cursor is closed before the path is returned.
			cursor.close();
			return path;
		}
	}
	
	
}
