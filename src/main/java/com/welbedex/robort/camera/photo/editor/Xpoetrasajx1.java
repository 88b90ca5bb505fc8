/*
 * Main menu screen of a photo editor: it builds the home buttons, the ad views and a sliding side
 * panel, then sends each tap to a feature screen, a store page or a dialog. One onClick handles
 * every clickable view and branches on its id. Storage features first pass hasStoragePermission,
 * and image picks come back through onActivityResult. That method decodes the chosen file into
 * static CollageApp fields before starting the editor that reads them. AppConstants screen sizes
 * and CollageApp state are shared with other screens, and setupAppList must run before any panel
 * tap, because it builds sliderMenu.
 */
package com.welbedex.robort.camera.photo.editor;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welbedex.robort.camera.photo.editor.manubar.StickerEditorActivity;
import com.welbedex.robort.camera.photo.editor.manubar.AppConstants;
import com.welbedex.robort.camera.photo.editor.manubar.SlidingPanelLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class Xpoetrasajx1 extends Activity implements View.OnClickListener {

	ImageView giftButton;
	private ImageView shareIcon;
	private ImageView appIconOne;
	private ImageView appIconTwo;
	private ImageView appIconThree;
	private ImageView appIconFour;
	private ImageView appIconFive;
	private ImageView appIconSix;

	private TextView rateAppText;
	private TextView shareText;
	private TextView moreAppsText;
	private TextView appNameOne;
	private TextView appNameTwo;
	private TextView appNameThree;
	private TextView appNameFour;
	private TextView appNameFive;
	private TextView appNameSix;
	private TextView accountNameText;

	private WebView adWebView;
	private AdView bannerAdView;

	private SlidingPanelLayout sliderMenu;

	private LinearLayout rateAppsLayout;
	private LinearLayout shareLayout;
	private LinearLayout moreAppsLayout;
	private LinearLayout appLayoutOne;
	private LinearLayout appLayoutTwo;
	private LinearLayout appLayoutThree;
	private LinearLayout appLayoutFour;
	private LinearLayout appLayoutFive;
	private LinearLayout appLayoutSix;
	private ImageView rateAppIcon;
	private ImageView moreAppsIcon;

	long lastTapTime = 0;
/**
 * Defaults of 500 that hold until onCreate overwrites both with the real display size.
 */
public static int screenWidth = 500;
public static int screenHeight = 500;

	static {
		// Runs once when the class loads, before any onCreate, so AppConstants holds 480 by 800
		// until setupAppList writes the measured display size over it.
		AppConstants.screenWidth = 480;
		AppConstants.screenHeight = 800;
	}

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loadasdd1);
		// tempName is set before anything else so later screens can read the app name from
		// CollageApp.
		CollageApp.tempName = getResources().getString(R.string.appname);

		// The display size is read here into this class's static fields; setupAppList reads it
		// again separately to fill AppConstants.
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		screenWidth = size.x;
		screenHeight = size.y;

		// The web view is configured and loaded only when CollageApp reports a network, with
		// JavaScript, DOM storage and a wide viewport enabled before loadUrl. The address is a
		// decoded CollageApp value followed by the package name and ".html". Offline the view is
		// GONE, and any exception leaves it in its layout state.
		try {
			adWebView = findViewById(R.id.adswebviews);
			if (CollageApp.isNetworkAvailable(getApplicationContext())) {
				adWebView.getSettings().setJavaScriptEnabled(true);
				adWebView.getSettings().setLoadWithOverviewMode(true);
				adWebView.getSettings().setUseWideViewPort(true);
					adWebView.getSettings().setDomStorageEnabled(true);
					adWebView.loadUrl(Biosnaiuiosizz1.decode(CollageApp.encodedValueA) + getPackageName() + ".html");
					adWebView.setBackgroundColor(Color.TRANSPARENT);
					adWebView.setVisibility(View.VISIBLE);
				
			} else
				adWebView.setVisibility(View.GONE);
		} catch(
		Exception e)

		{
		}

		// Online, the banner loads a request tagged for child-directed treatment with one
		// registered test device. Offline, its height is set to 0 so it takes no room, but it
		// stays in the layout.
		try {
			if (CollageApp.isNetworkAvailable(getApplicationContext())) {
				bannerAdView = this.findViewById(R.id.mainLayout1);
				bannerAdView.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build());
			} else {
				bannerAdView = this.findViewById(R.id.mainLayout1);
				bannerAdView.getLayoutParams().height = 0;
			}
		}catch (Exception e){
		}

		giftButton = findViewById(R.id.giftBtn);
		photoCollageButton = findViewById(R.id.photocollage);
		textCollageButton = findViewById(R.id.textcollage);
		cascadingCollageButton = findViewById(R.id.cascadingcollage);
		instaSquareCollageButton = findViewById(R.id.instasquarecollage);
		scrapbookCollageButton = findViewById(R.id.scrapbookcollage);
		photoStickerCollageButton = findViewById(R.id.photostickercollage);
		myPhotoCreationsButton = findViewById(R.id.myphotocrations);
		layoutOne = findViewById(R.id.linyer1);
		layoutTwo = findViewById(R.id.linyer2);
		layoutThree = findViewById(R.id.linyer3);
		layoutFour = findViewById(R.id.linyer4);
		layoutFive = findViewById(R.id.linyer5);
		layoutSix = findViewById(R.id.linyer6);
		layoutSeven = findViewById(R.id.linyer7);

		// The gift button keeps the looping entry animation and hands its click to
		// ReloadClickListener instead of onClick.
		giftButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation));
		giftButton.setOnClickListener(new ReloadClickListener(this));

		// Each feature has an image button and a wrapping layout that both use this activity as
		// listener, so onClick must match either id for the same action.
		photoCollageButton.setOnClickListener(this);
		textCollageButton.setOnClickListener(this);
		cascadingCollageButton.setOnClickListener(this);
		instaSquareCollageButton.setOnClickListener(this);
		scrapbookCollageButton.setOnClickListener(this);
		photoStickerCollageButton.setOnClickListener(this);
		myPhotoCreationsButton.setOnClickListener(this);
		layoutOne.setOnClickListener(this);
		layoutTwo.setOnClickListener(this);
		layoutThree.setOnClickListener(this);
		layoutFour.setOnClickListener(this);
		layoutFive.setOnClickListener(this);
		layoutSix.setOnClickListener(this);
		layoutSeven.setOnClickListener(this);

		// The interstitial gets its ad unit id from resources and its AdClosedListener2 before the
		// first load. loadInterstitialAd dereferences interstitialAd with no null check, so this
		// order is required.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.indettital_ads_ids));
		interstitialAd.setAdListener(new AdClosedListener2(this));
		loadInterstitialAd();

		// Called last; it creates sliderMenu, which myslider, showAppDialog and the panel branches
		// of onClick all use.
		setupAppList();

	}

	/**
	 * Toggles the side panel, and any exception thrown while doing so is ignored.
	 */
	public void myslider(View v) {
		try {
			sliderMenu.togglePanel();
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {

		// The ids are compared in order, and the first matching branch handles the tap. Both the
		// photo collage and the insta square button open the more-apps dialog, and the scrapbook
		// button opens the rate dialog.
		if (v.getId() == R.id.photocollage || v.getId() == R.id.linyer1) {
			showMoreAppsDialog();
		} else if (v.getId() == R.id.myphotocrations || v.getId() == R.id.linyer7) {
			// On API 23 and up without the permission, this only starts the request and returns.
			// The user must tap again once permission is granted.
			if (!hasStoragePermission()) {
				return;
			}
			CollageApp.runGarbageCollection();

			// The folder is the external storage root joined with the savename string. If it
			// exists and holds at least one entry, Biosnaiuiosizz1 opens, otherwise
			// Biosnaiuiosis1. In both cases the interstitial is offered after the new screen
			// starts.
			File mediaStorageDir = new File(Environment.getExternalStorageDirectory().toString(), getResources().getString(R.string.savename) + "/");
			if (mediaStorageDir.exists() && mediaStorageDir.listFiles().length > 0) {
				startActivity(new Intent(Xpoetrasajx1.this, Biosnaiuiosizz1.class));
				showInterstitialAd();
			} else {
				startActivity(new Intent(Xpoetrasajx1.this, Biosnaiuiosis1.class));
				showInterstitialAd();
			}

		} else if (v.getId() == R.id.textcollage || v.getId() == R.id.linyer2) {
			if (!hasStoragePermission()) {
				return;
			}

			// A cancellable confirmation. Only its listeners decide what Yes or No does next;
			// onActivityResult handles request codes 100 and 200.
			AlertDialog.Builder alertChoice = new AlertDialog.Builder(this);
			alertChoice.setTitle("Photo Crop");
			alertChoice.setMessage("Are you sure you want to photo crop.");
			alertChoice.setCancelable(true);
			alertChoice.setPositiveButton("Yes", new CropYesListener(this));
			alertChoice.setNegativeButton("No", new CropNoListener(this));
			alertChoice.create().show();

		} else if (v.getId() == R.id.cascadingcollage || v.getId() == R.id.linyer3) {
			if (!hasStoragePermission()) {
				return;
			}

			CollageApp.runGarbageCollection();
			// Cascading collage opens CropActivity straight away, without a dialog or an
			// interstitial.
			startActivity(new Intent(Xpoetrasajx1.this, CropActivity.class));

		} else if (v.getId() == R.id.instasquarecollage || v.getId() == R.id.linyer4) {
			showMoreAppsDialog();

		} else if (v.getId() == R.id.scrapbookcollage || v.getId() == R.id.linyer5) {
			showRateAppDialog();

		} else if (v.getId() == R.id.photostickercollage || v.getId() == R.id.linyer6) {
			if (!hasStoragePermission()) {
				return;
			}


			CollageApp.runGarbageCollection();


			// stickerBitmap is reset to the blur drawable and selectedIndex to 0 before the picker
			// opens. A successful pick with code 300 later overwrites stickerBitmap.
			CollageApp.stickerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur);
			CollageApp.selectedIndex = 0;

				// With storage not mounted, no picker opens, but the resets above have already
				// happened.
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					Intent intent = new Intent();
					intent.setType("image/*");
					intent.setAction(Intent.ACTION_PICK);
					CollageApp.isOnline = true;
					// Request code 300 routes the result to the sticker branch of
					// onActivityResult. The chooser lets the user choose which app handles
					// ACTION_PICK for any image type.
					startActivityForResult(Intent.createChooser(intent, "Select Image From"), 300);
				}


		} else if (v.getId() == R.id.liourateaps || v.getId() == R.id.imgviweappsrta || v.getId() == R.id.textvierateaps) {
			// Each panel action first toggles the panel and then acts. Offline, only a toast is
			// shown, and a failed store launch is ignored.
			sliderMenu.togglePanel();
			if (CollageApp.isNetworkAvailable(getApplicationContext())) {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
				} catch (Exception e) {
				}
			} else
				Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();

		} else if (v.getId() == R.id.slidermoreaps || v.getId() == R.id.moriconslider || v.getId() == R.id.mortxtviews) {
			sliderMenu.togglePanel();
			if (CollageApp.isNetworkAvailable(getApplicationContext())) {
				try {
					// Opens the search address kept in CollageApp.marketSearchUrl instead of this
					// app's own details page.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CollageApp.marketSearchUrl)));
				} catch (Exception e) {
				}
			} else
				Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();

		} else if (v.getId() == R.id.shreaplinouters || v.getId() == R.id.shreappimages || v.getId() == R.id.shreapnameves) {
			sliderMenu.togglePanel();
			try {
				// Sends plain text holding the app name, a fixed message and a store link built
				// from the package name. NEW_TASK is set, and any failure shows an error toast.
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setType("text/plain");
				final String appPackageName = getPackageName();
				intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.appname) + ":-\n" + "create your photo editor with this awesome application. Please download via below link. " + "\n" + "https://play.google.com/store/apps/details?id=" + appPackageName);
				startActivity(intent);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
			}
		} else if (v.getId() == R.id.outerlinyerone || v.getId() == R.id.iconone || v.getId() == R.id.nameone) {
			// The six promoted entries differ only in which AppConstants title, description,
			// package, banner and thumbnail they pass to showAppDialog. Each entry matches its
			// layout, icon and name ids.
			showAppDialog(AppConstants.missYouTitle, AppConstants.missYouDescription, AppConstants.missYouPackage, AppConstants.missYouBanner, AppConstants.missYouThumb);
		} else if (v.getId() == R.id.icotwo || v.getId() == R.id.imgtwo || v.getId() == R.id.nametwo) {
			showAppDialog(AppConstants.birthdayTitle, AppConstants.birthdayDescription, AppConstants.birthdayPackage, AppConstants.birthdayBanner, AppConstants.birthdayThumb);
		} else if (v.getId() == R.id.iconthre || v.getId() == R.id.imgthree || v.getId() == R.id.namethree) {
			showAppDialog(AppConstants.candySelfieTitle, AppConstants.candySelfieDescription, AppConstants.candySelfiePackage, AppConstants.candySelfieBanner, AppConstants.candySelfieThumb);
		} else if (v.getId() == R.id.linfour || v.getId() == R.id.imgfour || v.getId() == R.id.namefour) {
			showAppDialog(AppConstants.babyTitle, AppConstants.babyDescription, AppConstants.babyPackage, AppConstants.babyBanner, AppConstants.babyThumb);
		} else if (v.getId() == R.id.iconfive || v.getId() == R.id.imgfive || v.getId() == R.id.namefive) {
			showAppDialog(AppConstants.loveTitle, AppConstants.loveDescription, AppConstants.lovePackage, AppConstants.loveBanner, AppConstants.loveThumb);
		} else if (v.getId() == R.id.iconsix || v.getId() == R.id.imgsix || v.getId() == R.id.namesix) {
			showAppDialog(AppConstants.shapeTitle, AppConstants.shapeDescription, AppConstants.shapePackage, AppConstants.shapeBanner, AppConstants.shapeThumb);
		}

	}

	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// A first result other than PERMISSION_GRANTED means the permission was denied; an empty
		// array, which Android sends when the request is interrupted, shows nothing.
		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			showPermissionDialog();
		}
	}
	/**
	 * Shows a full-screen, title-less dialog with a transparent background that touches outside it
	 * do not close. Its cancel button goes to PromptDismissClickListener and its ok button to
	 * PermissionOkListener, and both get the dialog.
	 */
	private void showPermissionDialog() {
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.cdertysmer);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		Button cancel = dialog.findViewById(R.id.tatoo_percns);
		Button ok = dialog.findViewById(R.id.tatoo_peroks);
		cancel.setOnClickListener(new PromptDismissClickListener(this, dialog));
		ok.setOnClickListener(new PermissionOkListener(this, dialog));
		dialog.show();

	}

	/**
	 * Below API 23 this returns true with no check. Otherwise it returns true only when
	 * WRITE_EXTERNAL_STORAGE is already granted. If not, it sends request code 1 and returns
	 * false, and onRequestPermissionsResult then sees the answer whatever the request code.
	 */
	@SuppressLint("NewApi")
	public boolean hasStoragePermission() {

			// Marshmallow+
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
					checkSelfPermission(permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

				// Ask for the permission; the answer arrives in onRequestPermissionsResult
				ActivityCompat.requestPermissions(this,
						new String[]{permission.WRITE_EXTERNAL_STORAGE},
						1);
				return false;
			}

			return true;
		}

	/**
	 * bannerAdView is assigned only inside onCreate's try, so each lifecycle hook checks it for
	 * null. The banner is paused before super.onPause and destroyed before super.onDestroy.
	 */
	@Override
	public void onPause() {
		if (bannerAdView != null)
			bannerAdView.pause();
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();
		if (bannerAdView != null)
			bannerAdView.resume();
	}

	@Override
	public void onDestroy() {
		if (bannerAdView != null)
			bannerAdView.destroy();
		super.onDestroy();

	}

	/**
	 * Online, Xzplopldfvbr1 is started with CLEAR_TASK (set first, replacing any flags) plus
	 * CLEAR_TOP, and this screen finishes. Offline, back shows the exit dialog and this screen
	 * stays open.
	 */
	@Override
	@SuppressLint("InlinedApi")
	public void onBackPressed() {
		if (CollageApp.isNetworkAvailable(getApplicationContext())) {
			Intent i = new Intent(getApplicationContext(), Xzplopldfvbr1.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			finish();
		} else {
			showExitDialog();
		}
	}

	/**
	 * Created once in onCreate and reused for every show.
	 */
	InterstitialAd interstitialAd;

	/**
	 * Shows the interstitial only if it has finished loading. Otherwise it starts a load, so a
	 * later call may find one ready.
	 */
	private void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * Requests a new ad only while none is loaded, so a ready ad is not replaced by a new request.
	 */
	private void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		}
	}

	@SuppressLint("NewApi")
	private void setupAppList() {
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);

		// These overwrite the 480 by 800 defaults from the static block. The dialog sizes in
		// showAppDialog and showFeaturedAppDialog are computed from them.
		AppConstants.screenWidth = size.x;
		AppConstants.screenHeight = size.y;

		// The panel views are looked up through the activity right after inflateLeftPanel. They
		// are expected to be in the activity's view tree by then, since the next lines call
		// methods on them.
		sliderMenu = new SlidingPanelLayout(this);
		sliderMenu.inflateLeftPanel(R.layout.loadxasdw1);

		rateAppsLayout = findViewById(R.id.liourateaps);
		shareLayout = findViewById(R.id.shreaplinouters);
		moreAppsLayout = findViewById(R.id.slidermoreaps);
		appLayoutOne = findViewById(R.id.outerlinyerone);
		appLayoutTwo = findViewById(R.id.icotwo);
		appLayoutThree = findViewById(R.id.iconthre);
		appLayoutFour = findViewById(R.id.linfour);
		appLayoutFive = findViewById(R.id.iconfive);
		appLayoutSix = findViewById(R.id.iconsix);

		rateAppIcon = findViewById(R.id.imgviweappsrta);
		moreAppsIcon = findViewById(R.id.moriconslider);
		shareIcon = findViewById(R.id.shreappimages);

		appIconOne = findViewById(R.id.iconone);
		appIconTwo = findViewById(R.id.imgtwo);
		appIconThree = findViewById(R.id.imgthree);
		appIconFour = findViewById(R.id.imgfour);
		appIconFive = findViewById(R.id.imgfive);
		appIconSix = findViewById(R.id.imgsix);

		// Icons and names come from the same AppConstants entries that onClick passes to
		// showAppDialog, so each row shows the app it opens.
		appIconOne.setImageResource(AppConstants.missYouThumb);
		appIconTwo.setImageResource(AppConstants.birthdayThumb);
		appIconThree.setImageResource(AppConstants.candySelfieThumb);
		appIconFour.setImageResource(AppConstants.babyThumb);
		appIconFive.setImageResource(AppConstants.loveThumb);
		appIconSix.setImageResource(AppConstants.shapeThumb);

		moreAppsText = findViewById(R.id.mortxtviews);
		shareText = findViewById(R.id.shreapnameves);
		rateAppText = findViewById(R.id.textvierateaps);
		appNameOne = findViewById(R.id.nameone);
		appNameTwo = findViewById(R.id.nametwo);
		appNameThree = findViewById(R.id.namethree);
		appNameFour = findViewById(R.id.namefour);
		appNameFive = findViewById(R.id.namefive);
		appNameSix = findViewById(R.id.namesix);
		accountNameText = findViewById(R.id.Acountnametxtvws);

		// The account line shows CollageApp.userName as it stands when the panel is built and does
		// not update later.
		accountNameText.setText(CollageApp.userName);
		appNameOne.setText(AppConstants.missYouTitle);
		appNameTwo.setText(AppConstants.birthdayTitle);
		appNameThree.setText(AppConstants.candySelfieTitle);
		appNameFour.setText(AppConstants.babyTitle);
		appNameFive.setText(AppConstants.loveTitle);
		appNameSix.setText(AppConstants.shapeTitle);

		// Every row's layout, icon and text each use this activity as listener, so a tap anywhere
		// on a row reaches the same onClick branch.
		shareLayout.setOnClickListener(this);
		rateAppsLayout.setOnClickListener(this);
		moreAppsLayout.setOnClickListener(this);
		appLayoutOne.setOnClickListener(this);
		appLayoutTwo.setOnClickListener(this);
		appLayoutThree.setOnClickListener(this);
		appLayoutFour.setOnClickListener(this);
		appLayoutFive.setOnClickListener(this);
		appLayoutSix.setOnClickListener(this);

		rateAppIcon.setOnClickListener(this);
		moreAppsIcon.setOnClickListener(this);
		shareIcon.setOnClickListener(this);
		appIconOne.setOnClickListener(this);
		appIconTwo.setOnClickListener(this);
		appIconThree.setOnClickListener(this);
		appIconFour.setOnClickListener(this);
		appIconFive.setOnClickListener(this);
		appIconSix.setOnClickListener(this);

		moreAppsText.setOnClickListener(this);
		shareText.setOnClickListener(this);
		rateAppText.setOnClickListener(this);
		appNameOne.setOnClickListener(this);
		appNameTwo.setOnClickListener(this);
		appNameThree.setOnClickListener(this);
		appNameFour.setOnClickListener(this);
		appNameFive.setOnClickListener(this);
		appNameSix.setOnClickListener(this);

	}

	/**
	 * Opens a full-screen card for one promoted app, after first toggling the side panel the tap
	 * came from. Only appPackage reaches InstallAppClickListener; the other arguments fill the
	 * card's views.
	 */
	private void showAppDialog(String appName, String appDescription, String appPackage, int appBanner, int appLogo) {
		sliderMenu.togglePanel();
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		// The dialog is shown before its views are sized. The layout params changed below apply to
		// the views already set up by setContentView.
		dialog.show();

		RelativeLayout appDialogLayout = dialog.findViewById(R.id.shorrelatives);
		LinearLayout vanishLayout = dialog.findViewById(R.id.mainsliderunshow);
		LinearLayout cancelLayout = dialog.findViewById(R.id.libayoiters);
		Button installButton = dialog.findViewById(R.id.installnames);

		// Card height is 90% and banner height 50% of AppConstants.screenWidth with integer
		// division. For a width of 1080 they are 972 and 540, and for 481 the 43290 / 100 gives
		// 432.
		appDialogLayout.getLayoutParams().height = (AppConstants.screenWidth * 90) / 100;
		final ImageView banner = dialog.findViewById(R.id.banerimgviwr);
		final ImageView logo = dialog.findViewById(R.id.imgviews);
		final TextView appNames = dialog.findViewById(R.id.namtextnames);
		final TextView discriptionText = dialog.findViewById(R.id.descriptions);
		banner.setImageResource(appBanner);
		logo.setImageResource(appLogo);
		appNames.setText(appName);
		discriptionText.setText(appDescription);
		banner.getLayoutParams().height = (AppConstants.screenWidth * 50) / 100;

		// The cancel area, the outer area and the install button each get their own listener, and
		// each holds the dialog.
		cancelLayout.setOnClickListener(new MoreAppsDismissClickListener(this, dialog));
		vanishLayout.setOnClickListener(new AppDialogDismissListener(this, dialog));
		installButton.setOnClickListener(new InstallAppClickListener(this, dialog, appPackage));
	}

	/**
	 * Bound in onCreate and all routed to onClick.
	 */
	private ImageView photoCollageButton;
	private ImageView textCollageButton;
	private ImageView cascadingCollageButton;
	private ImageView instaSquareCollageButton;
	private ImageView scrapbookCollageButton;
	private ImageView photoStickerCollageButton;
	private ImageView myPhotoCreationsButton;

	/**
	 * Wrapping layouts of the feature buttons; each triggers the same branch as its button.
	 */
	LinearLayout layoutOne;
	LinearLayout layoutTwo;
	LinearLayout layoutThree;
	LinearLayout layoutFour;
	LinearLayout layoutFive;
	LinearLayout layoutSix;
	LinearLayout layoutSeven;

	/**
	 * The more-apps, rate and exit dialogs share layout loadxasdo1 and its two buttons. Only the
	 * title, the description text and the listeners change.
	 */
	public void showMoreAppsDialog() {

		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.loadxasdo1);
		dialog.setTitle(R.string.More_Application);
		Button noButton = dialog.findViewById(R.id.canslealert);
		Button yesButton = dialog.findViewById(R.id.okayalert);
		TextView descriptionText = dialog.findViewById(R.id.detailinfoalert);
		descriptionText.setText(R.string.Descriptionmoreapp);
		noButton.setOnClickListener(new CancelDialogClickListener2(this, dialog));
		yesButton.setOnClickListener(new MoreAppsSearchClickListener(this, dialog));
		dialog.show();
	}

	/**
	 * Yes goes to RateAppOkListener and No to DismissCancelClickListener, and both get the dialog.
	 */
	public void showRateAppDialog() {
		final Dialog dialog = new Dialog(this);

		dialog.setContentView(R.layout.loadxasdo1);

		dialog.setTitle(R.string.Rate_Applications);

		Button noButton = dialog.findViewById(R.id.canslealert);
		Button yesButton = dialog.findViewById(R.id.okayalert);
		TextView descriptionText = dialog.findViewById(R.id.detailinfoalert);
		descriptionText.setText(R.string.Descriptionrateapp);
		noButton.setOnClickListener(new DismissCancelClickListener(this, dialog));

		yesButton.setOnClickListener(new RateAppOkListener(this, dialog));

		dialog.show();
	}

	/**
	 * Yes goes to FinishClickListener, which gets only the activity; No goes to
	 * CancelPromptClickListener with the dialog.
	 */
	public void showExitDialog() {

		final Dialog dialog = new Dialog(this);

		dialog.setContentView(R.layout.loadxasdo1);

		dialog.setTitle(R.string.Exit_Application);

		Button noButton = dialog.findViewById(R.id.canslealert);
		Button yesButton = dialog.findViewById(R.id.okayalert);
		TextView descriptionText = dialog.findViewById(R.id.detailinfoalert);
		descriptionText.setText(R.string.Descriptionexitapp);
		noButton.setOnClickListener(new CancelPromptClickListener(this, dialog));
		yesButton.setOnClickListener(new FinishClickListener(this));

		dialog.show();

	}

	/**
	 * Same card as showAppDialog, but it always shows the AppConstants dslr entry and does not
	 * toggle the side panel. Install goes to MoreAppsLinkClickListener.
	 */
	public void showFeaturedAppDialog() {
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		dialog.show();

		RelativeLayout appDialogLayout = dialog.findViewById(R.id.shorrelatives);
		LinearLayout vanishLayout = dialog.findViewById(R.id.mainsliderunshow);
		LinearLayout cancelLayout = dialog.findViewById(R.id.libayoiters);
		Button installButton = dialog.findViewById(R.id.installnames);

		appDialogLayout.getLayoutParams().height = (AppConstants.screenWidth * 90) / 100;
		final ImageView banner = dialog.findViewById(R.id.banerimgviwr);
		final ImageView logo = dialog.findViewById(R.id.imgviews);
		final TextView appNames = dialog.findViewById(R.id.namtextnames);
		final TextView discriptionText = dialog.findViewById(R.id.descriptions);
		banner.setImageResource(AppConstants.dslrBanner);
		logo.setImageResource(AppConstants.dslrThumb);
		appNames.setText(AppConstants.dslrTitle);
		discriptionText.setText(AppConstants.dslrDescription);
		banner.getLayoutParams().height = (AppConstants.screenWidth * 50) / 100;

		cancelLayout.setOnClickListener(new ExitDialogClickListener(this, dialog));
		vanishLayout.setOnClickListener(new FeaturedDialogDismissListener(this, dialog));
		installButton.setOnClickListener(new MoreAppsLinkClickListener(this, dialog));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {

		// These checks compare against RESULT_OK; a cancelled or failed pick returns RESULT_CANCELED
		// and leaves the current screen and shared bitmaps untouched.
		if (resultCode == RESULT_OK) {
			// Request codes 100 and 200 are the picks of the Photo Crop dialog's Yes and No.
			if (requestCode == 100 && resultCode == RESULT_OK) {
				// The returned intent's data Uri is turned into a file path by getPathFromUri
				// before decoding.
				Uri selectedImageUri = intent.getData();
				String source = getPathFromUri(selectedImageUri);

				// halve the target size for large images
				BitmapFactory.Options options = new BitmapFactory.Options();
				// With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and
				// allocates no pixels. The size is checked first this way, before the real decode.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(source, options);
				int outWidth = CollageApp.displayWidth;
				int outHeight = CollageApp.displayHeight;
				// The check is strict: a 4000 by 3000 photo on a 1080 by 1920 display gets target
				// 540 by 960, while an image of exactly 1000 by 1000 keeps the full display size.
				if (options.outWidth > 1000 || options.outHeight > 1000) {
					outWidth = CollageApp.displayWidth / 2;
					outHeight = CollageApp.displayHeight / 2;
				}
				CollageApp.stickerBitmap = ImageUtils.decodeSampledBitmap(this, outWidth, outHeight, true, null, source);
				// sessionMode is set after stickerBitmap is filled, so the next
				// screen sees both values together.
				CollageApp.sessionMode = 1;
				// Copphotos opens only after stickerBitmap and sessionMode are both set.
				startActivity(new Intent(Xpoetrasajx1.this, Copphotos.class));
			}

			if (requestCode == 200 && resultCode == RESULT_OK) {
				Uri selectedImageUri = intent.getData();
				String source = getPathFromUri(selectedImageUri);

				// halve the target size for large images
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(source, options);
				int outWidth = CollageApp.displayWidth;
				int outHeight = CollageApp.displayHeight;
				if (options.outWidth > 1000 || options.outHeight > 1000) {
					outWidth = CollageApp.displayWidth / 2;
					outHeight = CollageApp.displayHeight / 2;
				}
				// This pick fills backgroundBitmap instead of stickerBitmap and sets sessionMode
				// to 2 before TattooEditorActivity starts.
				CollageApp.backgroundBitmap = ImageUtils.decodeSampledBitmap(this, outWidth, outHeight, true, null, source);
				CollageApp.sessionMode = 2;
				startActivity(new Intent(Xpoetrasajx1.this, TattooEditorActivity.class));
			}

			// Request code 300 is the one sent by the sticker button in onClick; its result
			// replaces CollageApp.stickerBitmap and opens StickerEditorActivity.
			if (requestCode == 300 && resultCode == RESULT_OK) {
				Uri selectedImageUri = intent.getData();
				String source = getPathFromUri(selectedImageUri);
				// halve the target size for large images
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(source, options);
				int outWidth = CollageApp.displayWidth;
				int outHeight = CollageApp.displayHeight;
				if (options.outWidth > 1000 || options.outHeight > 1000) {
					outWidth = CollageApp.displayWidth / 2;
					outHeight = CollageApp.displayHeight / 2;
				}
				CollageApp.stickerBitmap = ImageUtils.decodeSampledBitmap(this, outWidth, outHeight, true, null, source);
				// The path is stored in the static StickerEditorActivity.imagePath before that
				// activity starts, next to the decoded bitmap.
				StickerEditorActivity.imagePath = source;
				startActivity(new Intent(Xpoetrasajx1.this, StickerEditorActivity.class));
			}
		}
	}

	/**
	 * Turns a picked content Uri into a file path; when the resolver returns no cursor, no row or
	 * no DATA column, the Uri's own path is used as is.
	 */
	private String getPathFromUri(Uri selectedImageUri) {
		String selectedImagePath;
		// A null projection returns every column, so the DATA column is looked up by name and may
		// be absent, which gives index -1.
		Cursor cursor = getContentResolver().query(selectedImageUri, null, null, null, null);

		if (cursor == null) {
			selectedImagePath = selectedImageUri.getPath();
		} else {
			int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
			selectedImagePath = cursor.moveToFirst() && column_index != -1 ? cursor.getString(column_index) : selectedImageUri.getPath();
			// The cursor is closed whether the path came from DATA or from the Uri fallback.
			cursor.close();
		}
		return selectedImagePath;
	}

}
