/*
 * Layers movable stickers and text over one photo and saves the composed result. onCreate sets up
 * the interstitial ad and shows either CollageApp's preview bitmap or its background bitmap,
 * depending on sessionMode; it then fills the horizontal sticker strip. onWindowFocusChanged later
 * sizes the static sticker layer to match the photo. A pick in the sticker dialog reaches
 * addSticker, which stacks a TattooView on that layer; selecting a sticker reports back through
 * onStickerSelected, and a swatch tap then tints it in applyColorFilter. Saving hides every
 * sticker's controls, renders the collage layout to a bitmap and hands it to SavePhotoTask, while
 * the text dialog's pickers feed textEditor through the font and color callbacks.
 */
package com.welbedex.robort.camera.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.welbedex.robort.camera.photo.editor.manubar.BackDismissEditText;
import com.welbedex.robort.camera.photo.editor.manubar.ScalableImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Serves as the click listener for the toolbar buttons and as the callback target passed to the
 * sticker strip, the grid adapters, every TattooView and every dialog listener created here.
 */
public class TattooEditorActivity extends Activity implements View.OnClickListener, StickerSelectListener {
	int alignMode = 1;

	/**
	 * Built once, when the class loads, by joining static strings from five other classes, so its
	 * value depends wholly on them.
	 */
	public static String basePath = TattooAdapter.adapterTag + PathPart.value + TattooView.viewTag + CollageGridAdapter.defaultTag
			+ TagConstants.tag + FileNames.suffix;
    String savedPath;

	private RelativeLayout collageLayout;
	/**
	 * Static so that the static deselectAllStickers can walk its children without an instance;
	 * each onCreate replaces it with the layout of the newest activity.
	 */
	static RelativeLayout stickerLayer;

	private ScalableImageView photoView;

	GridView fontGrid;

	GridView textColorGrid;
	
	private GridView tattooGrid;
	
 	ImageGridAdapter tattooAdapter;
	
	GridView backgroundColorGrid;

	/**
	 * Paths relative to the assets folder; a font entry reaches Typeface.createFromAsset through
	 * its toString, so each name and extension case must match the asset file exactly.
	 */
	String[] fontFiles = {"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts05.ttf", "fonts/fnttxts06.otf",
			"fonts/fnttxts07.TTF", "fonts/fnttxts09.ttf", "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf",
			"fonts/fnttxts13.ttf", "fonts/fnttxts14.otf", "fonts/fnttxts16.ttf", "fonts/fnttxts17.ttf",
			"fonts/fnttxts18.otf", "fonts/fnttxts19.ttf", "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf",
			"fonts/fnttxts24.ttf", "fonts/fnttxts25.otf", "fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf",
			"fonts/fnttxts30.otf", "fonts/fnttxts33.otf", "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf",
			"fonts/fnttxts36.ttf", "fonts/fnttxts37.ttf", "fonts/fnttxts39.ttf"};
	

	/**
	 * Filled in onWindowFocusChanged from the photo view's laid-out size, not from the screen
	 * size.
	 */
	private int canvasWidth;
	private int canvasHeight;
	private Point screenSize;

	ImageView buttonA,buttonB,buttonC,buttonD,buttonE,buttonF;

	FontAdapter fontAdapter;
	ListItemAdapter textColorAdapter;
	TattooGridAdapter backgroundColorAdapter;


	/**
	 * Last background color applied to the text editor; Color.TRANSPARENT when the clear swatch
	 * was chosen.
	 */
	int backgroundColor;
	LinearLayout opacityRow;
	/**
	 * The bitmap that saveBitmap trims and writes.
	 */
	Bitmap sourceBitmap;
	/**
	 * Set together with sourceType by onStickerSelected; applyColorFilter needs both, so a sticker
	 * must be selected before any swatch is used.
	 */
	private ImageView targetView;
	private String sourceType;
	private SeekBar opacitySeekBar;
	Dialog textDialog;
	/**
	 * Color swatch strip, shown only while a draggable sticker is selected and hidden by every
	 * toolbar action.
	 */
	View swatchRow;
	/**
	 * Rebuilt on each showStickerDialog call; addSticker dismisses it, so that method needs the
	 * dialog to have been created first.
	 */
	private Dialog pickerDialog;
	ImageView button1;
	ImageView button2;
	ImageView button3;
	ImageView button4;
	ImageView button5;
	ImageView button6;
	ImageView button11;

	private ImageView button13;
	private ImageView button14;
	ImageView button15;
	ImageView button16;
	ImageView button17;
	/**
	 * Holds only the most recently added sticker; earlier ones stay reachable as children of
	 * stickerLayer.
	 */
	TattooView stickerView;


	/**
	 * Editable text in the text dialog; the font and color callbacks write to it, so
	 * showTextDialog must run before them.
	 */
	BackDismissEditText textEditor;

	/**
	 * Passed to StickerGridBuilder; not assigned in this class, so it keeps its default of 0.
	 */
	private int selectedIndex;



	/**
	 * The banner inside the sticker dialog, null until that dialog first opens, which is why the
	 * lifecycle methods check for null.
	 */
	private AdView adView;


	private InterstitialAd interstitialAd;

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cdertyscer);

		
		// The interstitial must be created before loadInterstitialAd runs, because that method
		// calls isLoaded on it without a null check.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.indettital_ads_ids));
		interstitialAd.setAdListener(new AdListener2(this));

		loadInterstitialAd();

		screenSize = getScreenSize();
		
		swatchRow = findViewById(R.id.tatoo_incldes);

		collageLayout = findViewById(R.id.tatoo_relatives);
		stickerLayer = findViewById(R.id.tatoo_relasd);
		photoView = findViewById(R.id.tatoo_imgevws);

		// Only sessionMode 1 shows the preview bitmap; any other value, such as the 10 set in
		// onBackPressed, shows the background bitmap.
		if (CollageApp.sessionMode == 1) {
			photoView.setImageBitmap(CollageApp.previewBitmap);
		}else 
		{
			photoView.setImageBitmap(CollageApp.backgroundBitmap);
		}

	

		LinearLayout horiList = findViewById(R.id.tatoo_horilins);

		// Passes this activity both as the context and as the listener that receives sticker picks
		// from the strip.
		StickerGridBuilder.populateStickers(this, horiList, this, selectedIndex);
	

		stickerLayer.setOnClickListener(new HideStickerPanelListener(this));
	}

	/**
	 * Runs after layout, when the photo view has a real size; during onCreate getWidth still
	 * returns 0. It ignores hasFocus, so both gaining and losing focus repeat the same sizing of
	 * the sticker layer to the photo.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		canvasWidth = photoView.getWidth();
		canvasHeight = photoView.getHeight();

		stickerLayer.getLayoutParams().width = canvasWidth;
		stickerLayer.getLayoutParams().height = canvasHeight;
	}

	/**
	 * Display.getSize is tried first; if the method is missing at runtime, a NoSuchMethodError
	 * falls through to the older getWidth and getHeight. The annotation silences lint's API-level
	 * warning for that call.
	 */
	@SuppressLint("NewApi")
	private Point getScreenSize() {
		Display display = ((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay();
		Point size = new Point();
		try {
			display.getSize(size);
		} catch (NoSuchMethodError ignore) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}

		return size;
	}

	@Override
	public void onClick(View v) {
		// Clears any selection and the swatch strip before the picker opens, so a later swatch tap
		// cannot tint a sticker that was selected earlier.
		if (v.getId() == R.id.tatoo_tattoos) {
			swatchRow.setVisibility(View.GONE);
			deselectAllStickers();
			showStickerDialog();
			
		}
		else if (v.getId() == R.id.tatoo_shaves) {
			// Hides each sticker's controls before the capture so they are not drawn into the
			// saved image.
			deselectAllStickers();
			// A collage layout with zero width or height makes Bitmap.createBitmap throw
			// IllegalArgumentException; the empty catch swallows that and any other failure, so
			// the user sees no message.
			try {
				Bitmap resultBitmap = captureCollage();
				if (resultBitmap != null) {
					saveInBackground(captureCollage());

				} else {
					Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();

				}

			} catch (Exception e) {
			}
		} 
		else if (v.getId() == R.id.tatoo_addtxtes) {
			
			// Text editing works the same way: selections and swatches are cleared before the text
			// dialog opens.
			deselectAllStickers();
			swatchRow.setVisibility(View.GONE);
			showTextDialog();
		}

	}

	/**
	 * Builds the path from the external storage root, the savename string resource, the current
	 * time in milliseconds and ".png"; a clock reading of 123456789 makes the name end in
	 * "123456789.png", so saves made a millisecond apart still get distinct names.
	 */
	final String saveBitmap() {
		String result = Environment.getExternalStorageDirectory().toString()
				+ getString(R.string.savename) + System.currentTimeMillis()
				+ ".png";

		File file = new File(result);
		(new File(file.getParent())).mkdirs();
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(result);
			// PNG is lossless, so Android ignores the quality value 90 for this format.
			trimTransparent(sourceBitmap).compress(Bitmap.CompressFormat.PNG, 90, out);
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closes the stream that a failed trim, compress or flush left open.
			if (out != null) {
				try { out.close(); } catch (IOException e) { }
			}
		}
		// Returns the path even when writing failed, since both catch blocks only print the stack
		// trace.
		return result;
	}
	
	/**
	 * Finds the bounding box of every pixel that is not exactly Color.TRANSPARENT by calling
	 * getPixel across the full width and height, column by column. Because TRANSPARENT is 0, a
	 * pixel with alpha 0 but nonzero RGB still counts as content. For example, content spanning x
	 * 10 to 29 and y 5 to 44 yields a 20 by 40 crop taken from (10, 5).
	 */
	private Bitmap trimTransparent(Bitmap layertobesaved) {
	    int imgHeight = layertobesaved.getHeight();
	    int imgWidth  = layertobesaved.getWidth();
	    int smallX=imgWidth, largeX=0, smallY=imgHeight, largeY=0;

	    for(int i = 0; i < layertobesaved.getWidth(); i++) {
	        for(int j = 0; j < layertobesaved.getHeight(); j++) {
	            if(layertobesaved.getPixel(i, j) != Color.TRANSPARENT) {
	                if(smallY > j) smallY = j;
	                if(largeY < j) largeY = j;
	                if(smallX > i) smallX = i;
	                if(largeX < i) largeX = i;
	            }
	        }
	    }

	    // The bounds are inclusive, hence the plus one; a single visible pixel at (10, 20) gives a
	    // 1 by 1 crop.
	    int newImgWidth = largeX - smallX + 1;
	    int newImgHeight = largeY - smallY + 1;
	    // Falls back to the untouched bitmap when no opaque pixel exists. For a fully transparent
	    // 100x80 bitmap the bounds stay at smallX=100, largeX=0, so the width is -99 and no crop
	    // is made.
	    return (newImgWidth > 0 && newImgHeight > 0) ? Bitmap.createBitmap(layertobesaved, smallX, smallY, newImgWidth, newImgHeight) : layertobesaved;
	}

	/**
	 * Hands the captured bitmap to SavePhotoTask, passing this activity twice, and starts it with
	 * execute().
	 */
	private void saveInBackground(Bitmap bitmap) {
		new SavePhotoTask(this, this, bitmap).execute();
	}

	/**
	 * create bitmap screenshot
	 * 
	 */
	private Bitmap captureCollage() {

		Bitmap bitmap = Bitmap.createBitmap(collageLayout.getWidth(),
				collageLayout.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		collageLayout.draw(canvas);
		return bitmap;

	}

	
	/**
	 * Builds a new full-screen dialog on every call, so the grid, adapter and button fields always
	 * refer to the latest dialog.
	 */
	private void showStickerDialog() {

		pickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

		pickerDialog.setContentView(R.layout.cdertysler);
		pickerDialog.setCancelable(true);
		pickerDialog.setCanceledOnTouchOutside(true);
		
		try {
			// With a network, the banner loads a child-directed request; without one, it is
			// collapsed to zero height so it takes no space. Any exception is swallowed so that ad
			// trouble cannot stop the picker from opening.
			if (CollageApp.isNetworkAvailable(getApplicationContext())) {
				 adView = pickerDialog.findViewById(R.id.mainLayout1);

		        adView.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build());
			}else
			{
				
				adView = pickerDialog.findViewById(R.id.mainLayout1);

				adView.getLayoutParams().height = 0;
			}
			
		} catch (Exception e) {
		}

		tattooGrid = pickerDialog.findViewById(R.id.tatoo_gridshows);
		
	
		// The "vectorstrfile" tag given here comes back as whichList in onStickerSelected, where
		// applyColorFilter matches it case-insensitively to pick SRC_ATOP tinting.
		tattooAdapter = new ImageGridAdapter(this, R.layout.cdertysser, StickerResources.stickerIds, this, "vectorstrfile");
		tattooGrid.setAdapter(tattooAdapter);
		
		 // Each button gets its own listener object that holds this activity.
		 button1 = pickerDialog.findViewById(R.id.tatoo_btn1);
		 button2 = pickerDialog.findViewById(R.id.tatoo_btn2);
		 button3 = pickerDialog.findViewById(R.id.tatoo_btn3);
		 button4 = pickerDialog.findViewById(R.id.tatoo_btn4);
		 button5 = pickerDialog.findViewById(R.id.tatoo_btn5);
		 button6 = pickerDialog.findViewById(R.id.tatoo_btn6);
		 button13 = pickerDialog.findViewById(R.id.tatoo_btn13);
		button14 = pickerDialog.findViewById(R.id.tatoo_btn14);
		 button11 = pickerDialog.findViewById(R.id.tatoo_btn11);
		 button15 = pickerDialog.findViewById(R.id.tatoo_btn15);
		 button16 = pickerDialog.findViewById(R.id.tatoo_btn16);
		 button17 = pickerDialog.findViewById(R.id.tatoo_btn17);
		 
		 
			button15.setOnClickListener(new VectorUClickListener(this));
			button16.setOnClickListener(new VectorVClickListener(this));
			button17.setOnClickListener(new VectorWClickListener(this));
		 
		
			button13.setOnClickListener(new VectorRClickListener(this));
			button14.setOnClickListener(new VectorSClickListener(this));
			button1.setOnClickListener(new VectorTClickListener(this));
			button2.setOnClickListener(new ImageMClickListener(this));
			button3.setOnClickListener(new VectorQClickListener(this));
			button4.setOnClickListener(new VectorOClickListener(this));
			button5.setOnClickListener(new VectorPClickListener(this));
			button6.setOnClickListener(new VectorNClickListener(this));
		 
		 button11.setOnClickListener(new ImageLClickListener(this));
		

		

		pickerDialog.show();

		 

	}

     
     

	/**
	 * Looks the sticker up by id in the activity's view tree; findViewById returns null when no
	 * view has that id. Only draggable stickers show the swatch strip.
	 */
	@Override
	public void onStickerSelected(int stickerid, boolean isDragable, String whichList) {

		sourceType = whichList;
		targetView = findViewById(stickerid);

		if (isDragable) {

			swatchRow.setVisibility(View.VISIBLE);

		} else {
			swatchRow.setVisibility(View.GONE);

		}

	}
	
	
	/**
	 * Maps a swatch's drawable id to an index into ColorPalette.colorCodes. The order is
	 * irregular: tatoo_btn1 maps to 0, tatoo_btn17 to 1 and tatoo_btn10 to 13, so reordering the
	 * palette means reworking this switch. The 30 cases use indices 0 to 29 once each, and an
	 * unknown id leaves the filter unchanged.
	 */
	@Override
	public void applyColorFilter(int id) {

		switch (id) {
		case R.drawable.tatoo_btn10:
			// Stickers from the vector list use SRC_ATOP, which paints the color over the
			// sticker's visible pixels and keeps its alpha. Every other list uses MULTIPLY, which
			// darkens the existing colors by the swatch color and keeps their shading.
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[13]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[13]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn2:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[5]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[5]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn7:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[10]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[10]),
						PorterDuff.Mode.MULTIPLY);
			break;

		case R.drawable.tatoo_btn26:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[27]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[27]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn6:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[9]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[9]),
						PorterDuff.Mode.MULTIPLY);
			break;

		case R.drawable.tatoo_btn30:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[3]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[3]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn29:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[29]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[29]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn31:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[4]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[4]),
						PorterDuff.Mode.MULTIPLY);
			break;
			
		case R.drawable.tatoo_btn8:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[11]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[11]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn22:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[23]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[23]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn11:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[14]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[14]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn28:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[2]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[2]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn17:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[1]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[1]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn16:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[18]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[18]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn12:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[15]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[15]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn18:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[19]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[19]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn13:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[16]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[16]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn14:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[17]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[17]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn23:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[24]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[24]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn24:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[25]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[25]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn27:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[28]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[28]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn3:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[6]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[6]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn19:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[20]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[20]),
						PorterDuff.Mode.MULTIPLY);
			break;
			
		case R.drawable.tatoo_btn4:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[7]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[7]),
						PorterDuff.Mode.MULTIPLY);
			break;
			
		case R.drawable.tatoo_btn20:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[21]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[21]),
						PorterDuff.Mode.MULTIPLY);
			break;
			
		case R.drawable.tatoo_btn25:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[26]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[26]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn21:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[22]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[22]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn5:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[8]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[8]),
						PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.tatoo_btn9:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[12]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[12]),
						PorterDuff.Mode.MULTIPLY);
			break;
			
		case R.drawable.tatoo_btn1:
			if (sourceType.equalsIgnoreCase("vectorstrfile")) {
				targetView.setColorFilter(new PorterDuffColorFilter(
						Color.parseColor(ColorPalette.colorCodes[0]), PorterDuff.Mode.SRC_ATOP));
			} else
				targetView.setColorFilter(Color.parseColor(ColorPalette.colorCodes[0]),
						PorterDuff.Mode.MULTIPLY);
			break;

		}

	}
	
	
	
	

	@Override
	public void addSticker(int sticker, String whichList) {

		// A new sticker starts out unselected, so any swatch strip left from an earlier selection
		// is hidden.
		swatchRow.setVisibility(View.GONE);

		stickerView = new TattooView(this, sticker,this,null, "sticker", whichList);

		// addView appends the sticker as the last child, so it draws above every sticker already
		// on the layer.
		stickerLayer.addView(stickerView);
		
		// The picker may already be closed, since this can run after the user has dismissed it.
		if (pickerDialog.isShowing()) {
			pickerDialog.dismiss();
			
		}

	}

	
	
	@Override
	public void onTextColorPicked(int color) {

		// The "#123123" swatch value opens a custom picker instead of applying a color; the picker
		// starts at red with alpha support, and its result goes to TextColorPickerListener.
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new TextColorPickerListener(this)).show();
		} else {
			textEditor.setTextColor(color);
		}

	}

	@Override
	public void onBackgroundColorPicked(int color) {
		// Every background pick first resets the opacity slider to 255, fully opaque, so a color
		// chosen earlier at low opacity does not carry its alpha over, and the slider's repaint
		// comes before the pick instead of overriding it.
		opacitySeekBar.setProgress(255);
		// Here "#f2f1f0" opens the custom picker, while "#123123" means a transparent background.
		// The same value that opens the picker in onTextColorPicked clears the color in this
		// method, and a palette color equal to either value can never be applied directly.
		if (Color.parseColor("#f2f1f0") == color) {

			new AmbilWarnaDialog(this, Color.RED, true,
					new BackgroundColorPickerListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {

			backgroundColor = Color.TRANSPARENT;
			textEditor.setBackgroundColor(backgroundColor);

		} else {
			backgroundColor = color;
			textEditor.setBackgroundColor(backgroundColor);
		}

	}

	/**
	 * Static so the sticker views and listeners can call it without an instance; it needs
	 * stickerLayer to have been set by onCreate. Children that are not TattooView are skipped.
	 */
	public static void deselectAllStickers() {
		for (int i = 0; i < stickerLayer.getChildCount(); i++) {
			View child = stickerLayer.getChildAt(i);
			if (child instanceof TattooView) {
				((TattooView) stickerLayer.getChildAt(i)).hideControls();
			}
		}

	}
	
	
	

	/**
	 * Creates a new text dialog on each call and rebinds textEditor and the grid fields to it, so
	 * callbacks from an earlier dialog act on the newest one.
	 */
	private void showTextDialog() {
		textDialog=new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.loadxasdh1);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		
		RelativeLayout textArea=textDialog.findViewById(R.id.tatoo_relaitvs);
		// The text area takes half of CollageApp.layoutHeight; a value of 1600 gives 800 pixels.
		textArea.getLayoutParams().height=CollageApp.layoutHeight/2;
		
		 buttonA = textDialog.findViewById(R.id.tatoo_a);
		 buttonB = textDialog.findViewById(R.id.tatoo_b);
		 buttonC = textDialog.findViewById(R.id.tatoo_c);
		 buttonD = textDialog.findViewById(R.id.tatoo_d);
		 buttonE = textDialog.findViewById(R.id.tatoo_e);
		 buttonF = textDialog.findViewById(R.id.tatoo_f);
		 textEditor=textDialog.findViewById(R.id.tatoo_imgviers);
		fontGrid = textDialog.findViewById(R.id.tatoo_grids);
		 textColorGrid = textDialog.findViewById(R.id.tatoo_gridcols);
		 backgroundColorGrid = textDialog.findViewById(R.id.tatoo_gridviwers);
		 opacityRow = textDialog.findViewById(R.id.tatoo_linyerst);
		 opacitySeekBar = textDialog.findViewById(R.id.tatoo_skbars);

		textEditor.setGravity(Gravity.CENTER);

		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundOpacityListener(this));
		buttonF.setOnClickListener(new AddTextConfirmListener(this));
		buttonD.setOnClickListener(new ShowBackgroundColorTabListener(this));
		buttonE.setOnClickListener(new TextAlignToggleListener(this));
		buttonC.setOnClickListener(new ShowTextColorTabListener(this));
		buttonB.setOnClickListener(new ShowFontTabListener(this));
		buttonA.setOnClickListener(new KeyboardToggleListener(this));
		
		// Forces the soft keyboard open as the dialog appears; hideKeyboard below reverses this
		// for a given view.
		InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	/**
	 * Uses the view's window token, so the view must belong to the window whose keyboard should
	 * close.
	 */
	public static void hideKeyboard(Context context, View view) {
        InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

	/**
	 * An unmeasured view is measured with UNSPECIFIED specs, so it takes its natural size, then
	 * laid out at the origin and drawn. An already measured view is drawn at its current width and
	 * height, with its layout reapplied in place. A size that comes out 0 makes createBitmap throw
	 * IllegalArgumentException.
	 */
	public static Bitmap viewToBitmap(View view) {
		Bitmap bitmap ;
		if(view.getMeasuredHeight() <= 0) {
		    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		    bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		    Canvas canvas = new Canvas(bitmap);
		    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		    view.draw(canvas);
		}else
		{
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		    Canvas canvas = new Canvas(bitmap);
		    view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
		    view.draw(canvas);
		}

	    return bitmap;
	}

	/**
	 * The font object's toString is taken as an asset path such as "fonts/fnttxts01.ttf"; each
	 * pick loads a new Typeface from assets.
	 */
	@Override
	public void onFontSelected(Object font) {

		textEditor.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));

	}

	
	/**
	 * When no ad is ready, this call shows nothing and only starts a load, so the ad can appear on
	 * a later call.
	 */
	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}
	
	/**
	 * Skips the request while an ad is already loaded, so a ready ad is not replaced; every
	 * request is tagged as child-directed.
	 */
	private void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		}
	}



	/**
	 * Tears the banner down before super.onDestroy; the catch keeps an ad failure from blocking
	 * the rest of destruction.
	 */
	@Override
	protected void onDestroy() {
		try {
			if (adView != null) {
				adView.destroy();
			}
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	/**
	 * Pauses the banner before super.onPause, the reverse of onResume's order, where super runs
	 * first.
	 */
	@Override
	public void onPause() {
		try {
			if (adView != null) {
				adView.pause();
			}
		} catch (Exception e) {
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		try {
			if (adView != null) {
				adView.resume();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Sets sessionMode to 10 after super finishes the activity; onCreate treats any value other
	 * than 1 as a request for the background bitmap.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		CollageApp.sessionMode = 10;
	}
 
}
