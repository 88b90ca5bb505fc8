/*
 * Lists the PNG files of the app's save folder in a grid and offers the side menu and app dialogs
 * the other screens have. onCreate builds the grid over photoItems, animates the gift button and
 * sets up a left sliding panel whose rows, icons and labels all route to onClick. onResume then
 * fills photoItems by scanning the folder, and does so again on each return to the screen. onClick
 * toggles the panel, then opens this app's store page, the URL in CollageApp.marketSearchUrl or a
 * share sheet, or shows one of six app dialogs built by Biosnaiuiosic1.openAppDialog with this
 * activity's own listener classes.
 */
package com.welbedex.robort.camera.photo.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welbedex.robort.camera.photo.editor.manubar.AppConstants;
import com.welbedex.robort.camera.photo.editor.manubar.SlidingPanelLayout;

import java.io.File;
import java.util.ArrayList;

/**
 * My creations: the PNG files of the save folder in a grid; a tap opens the viewer
 * (ImageResultActivity). Gift button, slider and app dialogs as on the home screen.
 */
public class Biosnaiuiosizz1 extends Activity implements View.OnClickListener {

	/**
	 * One list object shared with the adapter through setItems; onResume clears and refills it in
	 * place.
	 */
	ArrayList<PhotoItem> photoItems = new ArrayList<PhotoItem>();
	private TattooAdapter adapter;
	private SlidingPanelLayout slider;

	/**
	 * Decodes nothing: the argument is returned as it is.
	 */
	public static String decode(String value) {
		return value;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.loadasdg1);
		GridView grid = findViewById(R.id.creationsgrid);
		// The adapter starts with the still-empty list; the items arrive in onResume, which
		// Android calls after onCreate.
		adapter = new TattooAdapter(this, R.layout.cdertysqer, photoItems);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new ItemClickListener(this));
		ImageView giftButton = findViewById(R.id.giftBtn);
		giftButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation));
		giftButton.setOnClickListener(new BackClickListener2(this));

		// Built before the loop below, which looks up the panel's views by id.
		slider = new SlidingPanelLayout(this);
		slider.inflateLeftPanel(R.layout.loadxasdw1);
		// Each entry's row, icon and label ids are all listed, so a tap anywhere on an entry
		// reaches onClick.
		int[] sliderViews = {R.id.liourateaps, R.id.imgviweappsrta, R.id.textvierateaps, R.id.slidermoreaps, R.id.moriconslider, R.id.mortxtviews,
				R.id.shreaplinouters, R.id.shreappimages, R.id.shreapnameves, R.id.outerlinyerone, R.id.iconone, R.id.nameone,
				R.id.icotwo, R.id.imgtwo, R.id.nametwo, R.id.iconthre, R.id.imgthree, R.id.namethree, R.id.linfour, R.id.imgfour,
				R.id.namefour, R.id.iconfive, R.id.imgfive, R.id.namefive, R.id.iconsix, R.id.imgsix, R.id.namesix};
		for (int id : sliderViews) {
			findViewById(id).setOnClickListener(this);
		}
		((ImageView) findViewById(R.id.iconone)).setImageResource(AppConstants.missYouThumb);
		((ImageView) findViewById(R.id.imgtwo)).setImageResource(AppConstants.birthdayThumb);
		((ImageView) findViewById(R.id.imgthree)).setImageResource(AppConstants.candySelfieThumb);
		((ImageView) findViewById(R.id.imgfour)).setImageResource(AppConstants.babyThumb);
		((ImageView) findViewById(R.id.imgfive)).setImageResource(AppConstants.loveThumb);
		((ImageView) findViewById(R.id.imgsix)).setImageResource(AppConstants.shapeThumb);
		((TextView) findViewById(R.id.nameone)).setText(AppConstants.missYouTitle);
		((TextView) findViewById(R.id.nametwo)).setText(AppConstants.birthdayTitle);
		((TextView) findViewById(R.id.namethree)).setText(AppConstants.candySelfieTitle);
		((TextView) findViewById(R.id.namefour)).setText(AppConstants.babyTitle);
		((TextView) findViewById(R.id.namefive)).setText(AppConstants.loveTitle);
		((TextView) findViewById(R.id.namesix)).setText(AppConstants.shapeTitle);
		((TextView) findViewById(R.id.Acountnametxtvws)).setText(CollageApp.footerText);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Read again on every return, so a creation deleted in the viewer leaves the grid.
		photoItems.clear();
		// The folder is the external storage root plus the savename string; listFiles returns null
		// when the folder is missing or unreadable, and the grid then stays empty.
		File[] files = new File(Environment.getExternalStorageDirectory().toString(), getString(R.string.savename) + "/").listFiles(new PngFileFilter(this));
		if (files != null) {
			for (File file : files) {
				// Each PhotoItem keeps the file name and the absolute path.
				photoItems.add(new PhotoItem(file.getName(), file.getAbsolutePath()));
			}
		}
		// Passes the same, now refilled, list back to the adapter.
		adapter.setItems(photoItems);
	}

	/**
	 * Named in the layout as a click handler, as on the home screen.
	 */
	public void myslider(View v) {
		// Toggles, so the same button both opens and closes the panel.
		slider.togglePanel();
	}

	/**
	 * Shows the promo dialog, as the other screens' gift buttons do.
	 */
	void showPromoDialog() {
		// Uses the dslr entries and the listener classes ending in 2, which differ from those of
		// showAppDialog.
		Dialog dialog = Biosnaiuiosic1.openAppDialog(this, AppConstants.dslrTitle, AppConstants.dslrDescription, AppConstants.dslrBanner, AppConstants.dslrThumb);
		dialog.findViewById(R.id.libayoiters).setOnClickListener(new CloseDialogClickListener2(this, dialog));
		dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DismissDialogClickListener2(this, dialog));
		dialog.findViewById(R.id.installnames).setOnClickListener(new RateAppLinkClickListener2(this, dialog));
	}

	/**
	 * The same dialog Biosnaiuiosic1 builds, wired with this activity's listener classes; only the
	 * install listener receives appPackage.
	 */
	private void showAppDialog(String name, String description, String appPackage, int banner, int icon) {
		Dialog dialog = Biosnaiuiosic1.openAppDialog(this, name, description, banner, icon);
		dialog.findViewById(R.id.libayoiters).setOnClickListener(new DismissPromptClickListener(this, dialog));
		dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new HideDialogClickListener(this, dialog));
		dialog.findViewById(R.id.installnames).setOnClickListener(new MarketLinkClickListener(this, dialog, appPackage));
	}

	@Override
	public void onClick(View v) {
		// Each slider entry answers to its row, icon and label alike, and closes the slider first.
		slider.togglePanel();
		int id = v.getId();
		// Each flag gathers the row, icon and label ids of one slider entry.
		boolean rate = id == R.id.liourateaps || id == R.id.imgviweappsrta || id == R.id.textvierateaps;
		boolean share = id == R.id.shreaplinouters || id == R.id.shreappimages || id == R.id.shreapnameves;
		// Rate, share and more each start an activity: rate opens this app's store page by package
		// name, and more opens CollageApp.marketSearchUrl.
		if (rate || share || id == R.id.slidermoreaps || id == R.id.moriconslider || id == R.id.mortxtviews) {
			// The view intent is built first and is replaced below when share is set.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(rate ? "market://details?id=" + getPackageName() : CollageApp.marketSearchUrl));
			if (share) {
				// Share sends plain text holding the app name and this app's store link, and skips
				// the network check.
				intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.appname) + ":-\n" + "create your photo editor with this awesome application. Please download via below link. " + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
			} else if (!CollageApp.isNetworkAvailable(getApplicationContext())) {
				Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
				return;
			}
			// An exception from startActivity, such as no app handling the intent, is swallowed,
			// so the tap then does nothing.
			try {
				startActivity(intent);
			} catch (Exception e) {
			}
		} else if (id == R.id.outerlinyerone || id == R.id.iconone || id == R.id.nameone) {
			// Each app entry passes its AppConstants fields in showAppDialog's order, the same
			// data the result screen's app buttons use.
			showAppDialog(AppConstants.missYouTitle, AppConstants.missYouDescription, AppConstants.missYouPackage, AppConstants.missYouBanner, AppConstants.missYouThumb);
		} else if (id == R.id.icotwo || id == R.id.imgtwo || id == R.id.nametwo) {
			showAppDialog(AppConstants.birthdayTitle, AppConstants.birthdayDescription, AppConstants.birthdayPackage, AppConstants.birthdayBanner, AppConstants.birthdayThumb);
		} else if (id == R.id.iconthre || id == R.id.imgthree || id == R.id.namethree) {
			showAppDialog(AppConstants.candySelfieTitle, AppConstants.candySelfieDescription, AppConstants.candySelfiePackage, AppConstants.candySelfieBanner, AppConstants.candySelfieThumb);
		} else if (id == R.id.linfour || id == R.id.imgfour || id == R.id.namefour) {
			showAppDialog(AppConstants.babyTitle, AppConstants.babyDescription, AppConstants.babyPackage, AppConstants.babyBanner, AppConstants.babyThumb);
		} else if (id == R.id.iconfive || id == R.id.imgfive || id == R.id.namefive) {
			showAppDialog(AppConstants.loveTitle, AppConstants.loveDescription, AppConstants.lovePackage, AppConstants.loveBanner, AppConstants.loveThumb);
		} else if (id == R.id.iconsix || id == R.id.imgsix || id == R.id.namesix) {
			showAppDialog(AppConstants.shapeTitle, AppConstants.shapeDescription, AppConstants.shapePackage, AppConstants.shapeBanner, AppConstants.shapeThumb);
		}
	}
}
