/*
 * Shows a saved picture and lets the user share it or open promo dialogs for other apps. onCreate
 * reads the file path from the launching intent's data URI, decodes that file into the result
 * image, animates the gift button and routes the share button and six app buttons to onClick. Each
 * app button fills the dialog built by openAppDialog with that app's AppConstants entries and
 * attaches close, cancel and install listeners. showPromoDialog does the same with the dslr
 * entries and other listener classes. openAppDialog is static, so other activities build the same
 * dialog.
 */
package com.welbedex.robort.camera.photo.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welbedex.robort.camera.photo.editor.manubar.AppConstants;

import java.io.File;

/**
 * Result screen, after a save or from the viewer: shows the picture whose path is the intent's
 * data and offers it for sharing; the gift button and the six app icons open the app dialogs.
 */
public class Biosnaiuiosic1 extends Activity implements View.OnClickListener {

	/**
	 * One of the parts PathConstants.basePath joins; it is empty.
	 */
	public static String pathSegment = "";
	/**
	 * Filesystem path of the shown picture, set in onCreate and reused by the share intent.
	 */
	private String path;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.loadasdr1);
		// Precondition: the launching intent carries a data URI; a null getData() makes this line
		// throw.
		path = getIntent().getData().getPath();
		((ImageView) findViewById(R.id.resultimage)).setImageBitmap(BitmapFactory.decodeFile(path));
		ImageView giftButton = findViewById(R.id.giftBtn);
		giftButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation));
		giftButton.setOnClickListener(new RefreshClickListener(this));
		// All seven buttons share this activity as their listener; onClick tells them apart by
		// view id.
		int[] buttons = {R.id.resultshare, R.id.resultapp1, R.id.resultapp2, R.id.resultapp3, R.id.resultapp4, R.id.resultapp5, R.id.resultapp6};
		for (int id : buttons) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.resultshare) {
			// A failure to build or start the chooser ends in a toast instead of a crash.
			try {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("image/png");
				intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
				startActivity(Intent.createChooser(intent, "Share Image"));
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
			}
		} else if (v.getId() == R.id.resultapp1) {
			// Each app button passes its title, description, package, banner and thumbnail in the
			// order showAppDialog takes them.
			showAppDialog(AppConstants.missYouTitle, AppConstants.missYouDescription, AppConstants.missYouPackage, AppConstants.missYouBanner, AppConstants.missYouThumb);
		} else if (v.getId() == R.id.resultapp2) {
			showAppDialog(AppConstants.birthdayTitle, AppConstants.birthdayDescription, AppConstants.birthdayPackage, AppConstants.birthdayBanner, AppConstants.birthdayThumb);
		} else if (v.getId() == R.id.resultapp3) {
			showAppDialog(AppConstants.candySelfieTitle, AppConstants.candySelfieDescription, AppConstants.candySelfiePackage, AppConstants.candySelfieBanner, AppConstants.candySelfieThumb);
		} else if (v.getId() == R.id.resultapp4) {
			showAppDialog(AppConstants.babyTitle, AppConstants.babyDescription, AppConstants.babyPackage, AppConstants.babyBanner, AppConstants.babyThumb);
		} else if (v.getId() == R.id.resultapp5) {
			showAppDialog(AppConstants.loveTitle, AppConstants.loveDescription, AppConstants.lovePackage, AppConstants.loveBanner, AppConstants.loveThumb);
		} else if (v.getId() == R.id.resultapp6) {
			showAppDialog(AppConstants.shapeTitle, AppConstants.shapeDescription, AppConstants.shapePackage, AppConstants.shapeBanner, AppConstants.shapeThumb);
		}
	}

	/**
	 * Shows the promo dialog, as the other screens' gift buttons do.
	 */
	public void showPromoDialog() {
		// Unlike showAppDialog, the install button here gets DefaultMarketClickListener with no
		// package argument.
		Dialog dialog = openAppDialog(this, AppConstants.dslrTitle, AppConstants.dslrDescription, AppConstants.dslrBanner, AppConstants.dslrThumb);
		dialog.findViewById(R.id.libayoiters).setOnClickListener(new DismissClickListener(this, dialog));
		dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new ExitCancelClickListener(this, dialog));
		dialog.findViewById(R.id.installnames).setOnClickListener(new DefaultMarketClickListener(this, dialog));
	}

	/**
	 * Builds the dialog and then wires its three buttons; only the install listener receives
	 * appPackage.
	 */
	private void showAppDialog(String name, String description, String appPackage, int banner, int icon) {
		Dialog dialog = openAppDialog(this, name, description, banner, icon);
		dialog.findViewById(R.id.libayoiters).setOnClickListener(new CancelClickListener(this, dialog));
		dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new CloseSettingsClickListener(this, dialog));
		dialog.findViewById(R.id.installnames).setOnClickListener(new MarketUrlClickListener(this, dialog, appPackage));
	}

	/**
	 * Shows the app dialog of the home screen (loadxasdv1) filled with one app, sized by the
	 * screen width as there; the caller wires its buttons. My creations uses it too.
	 */
	static Dialog openAppDialog(Activity owner, String name, String description, int banner, int icon) {
		// A fullscreen theme with a transparent window background, so only the layout's own views
		// are drawn.
		Dialog dialog = new Dialog(owner, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		// show() comes before the size changes; each height below edits the view's existing
		// LayoutParams object directly.
		dialog.show();
		// Integer arithmetic that multiplies first, so 90/100 never truncates to 0: for
		// screenWidth 1080, 1080 * 90 / 100 = 972.
		dialog.findViewById(R.id.shorrelatives).getLayoutParams().height = AppConstants.screenWidth * 90 / 100;
		ImageView bannerImage = dialog.findViewById(R.id.banerimgviwr);
		bannerImage.setImageResource(banner);
		// The banner takes half the screen width: for screenWidth 1080, 1080 * 50 / 100 = 540.
		bannerImage.getLayoutParams().height = AppConstants.screenWidth * 50 / 100;
		((ImageView) dialog.findViewById(R.id.imgviews)).setImageResource(icon);
		((TextView) dialog.findViewById(R.id.namtextnames)).setText(name);
		((TextView) dialog.findViewById(R.id.descriptions)).setText(description);
		// Returned already showing; the caller attaches the button listeners.
		return dialog;
	}
}
