/*
 * Shows a saved photo, passed in as the "imgPath" extra, with delete and edit buttons, a banner
 * ad, an interstitial ad and a sliding side panel. onCreate picks one of two layouts by network
 * state, prepares both ads, runs setupViews to build the panel and register every panel view with
 * this activity as click listener, then decodes and shows the photo. onClick dispatches on view
 * ids: rate, more and share act directly, and six promoted entries open showAppDialog with values
 * from AppConstants. showPromoDialog reuses the same dialog layout for one fixed entry. The
 * decoded bitmap and banner are released in onDestroy.
 */
package com.welbedex.robort.camera.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welbedex.robort.camera.photo.editor.manubar.AppConstants;
import com.welbedex.robort.camera.photo.editor.manubar.SlidingPanelLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ImageResultActivity extends Activity implements View.OnClickListener {
	private AdView adView;
    private InterstitialAd interstitialAd;

	ImageView giftButton;
	public  static String defaultTag="n";
	private SlidingPanelLayout slider;
	private LinearLayout rateLayout;
	private LinearLayout shareLayout;
	private LinearLayout moreLayout;
	private LinearLayout layoutOne;
	private LinearLayout layoutTwo;
	private LinearLayout layoutThree;
	private LinearLayout layoutFour;
	private LinearLayout layoutFive;
	private LinearLayout layoutSix;
	private ImageView rateIcon;
	private ImageView shareIcon;
	private ImageView moreIcon;
	private ImageView iconOne;
	private ImageView iconTwo;
	private ImageView iconThree;
	private ImageView iconFour;
	private ImageView iconFive;
	private ImageView iconSix;
	private TextView rateText;
	private TextView shareText;
	private TextView moreText;
	private TextView nameOne;
	private TextView nameTwo;
	private TextView nameThree;
	private TextView nameFour;
	private TextView nameFive;
	private TextView nameSix;
	private TextView accountName;
	private ImageView deleteImage;
	private ImageView deleteButton;
	private ImageView shareButton;
	/**
	 * Full-size decode of the photo shown on screen; recycled in onDestroy.
	 */
	private Bitmap bitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both layouts hold a banner with id mainLayout1; offline its height is set to 0 so it is
        // hidden without being removed.
        try{
        	if(CollageApp.isNetworkAvailable(getApplicationContext())){
        		setContentView(R.layout.loadasdb1);
    			 adView = findViewById(R.id.mainLayout1);
    			  String deviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
    			 
    		      AdRequest request = new AdRequest.Builder().addTestDevice(deviceId).tagForChildDirectedTreatment(true).build();
    		      adView.loadAd(request);
    				}
    				else{
    				setContentView(R.layout.loadasdc1);
    				adView = findViewById(R.id.mainLayout1);
    			        adView.getLayoutParams().height =0;
    				}
        	}catch(Exception e){}
        // The interstitial is set up whatever the network state; AdClosedListener gets this
        // activity, and loadAd starts fetching at once so an ad may be ready by the first showAd.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.indettital_ads_ids));
        interstitialAd.setAdListener(new AdClosedListener(this));
        loadAd();
     
		giftButton=findViewById(R.id.giftBtn);
		giftButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation));
		giftButton.setOnClickListener(new BackClickListener(this));
		// Runs after setContentView because it looks views up by id and needs the screen size it
		// stores.
		setupViews();
		
		deleteImage=findViewById(R.id.tatoo_deleteimgs);
		deleteButton=findViewById(R.id.tatoo_delleter);
		shareButton=findViewById(R.id.tatoo_shre);
		// The path goes into a static on CollageApp so it can be read outside this activity;
		// decodeFile returns null for a missing or unreadable file, which leaves the image view
		// empty.
		CollageApp.photoPath=getIntent().getStringExtra("imgPath");
		bitmap=BitmapFactory.decodeFile(CollageApp.photoPath);
		deleteImage.setImageBitmap(bitmap);
		deleteImage.invalidate();
		deleteButton.setOnClickListener(new DeletePhotoClickListener(this));
		shareButton.setOnClickListener(new EditPhotoClickListener(this));
	}
    @Override
    protected void onDestroy() {
        // Recycled before the banner and super.onDestroy so the pixel memory is freed as the
        // screen closes.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
		
        System.gc();
    		 if(adView!=null){
    		        adView.destroy();
    			}
        super.onDestroy();
    }
    @Override
    public void onPause() {
    		 if(adView!=null){
    		        adView.pause();
    			}
        super.onPause();
        
    }
    @Override
    public void onResume() {
        super.onResume();
       	 if(adView!=null){
       		        adView.resume();
       			}
    }
    /**
     * Shows the ad only when one is loaded; otherwise it requests one and returns, so a later call
     * can show it.
     */
    final void showAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
        	loadAd();
        }
    }
    private void loadAd() {
        // Skipped when an ad is already loaded so a ready ad is not replaced.
        if (!interstitialAd.isLoaded()) {
        	AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
        	
        	interstitialAd.loadAd(request);
        }
    }
	/**
	 * Public with a View parameter so a layout can bind it as a click handler; any exception from
	 * toggling the panel is ignored.
	 */
	public void myslider(View v){
		
		try {
		slider.togglePanel();  
			
		} catch (Exception e) {}
	}
	
	@Override
	public void onClick(View v) {
		
		// Each panel entry registers its container, icon and label, so a tap on any of the three
		// ids leads to the same action.
		if (v.getId()==R.id.liourateaps||v.getId()==R.id.imgviweappsrta||v.getId()==R.id.textvierateaps) {
			
			// The panel is toggled before leaving so it is not left open behind the store page.
			slider.togglePanel();
			
			if(CollageApp.isNetworkAvailable(getApplicationContext())){
			
				try {
					// Opens this app's own store page by package name; the catch covers devices
					// with no app able to handle the market scheme.
					startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName())));
		            
				} catch (Exception e) {
				}
			}else{
			      Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
			}
		
		}else if (v.getId()==R.id.slidermoreaps||v.getId()==R.id.moriconslider||v.getId()==R.id.mortxtviews) {
			slider.togglePanel();
			if(CollageApp.isNetworkAvailable(getApplicationContext())){
                 
				 try {
					startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(CollageApp.marketSearchUrl)));
				} catch (Exception e) {
				}
			}else{
			      Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
			}
		}else if (v.getId()==R.id.shreaplinouters||v.getId()==R.id.shreappimages||v.getId()==R.id.shreapnameves) {
			 	slider.togglePanel();
			 	  try {
			 	Intent intent = new Intent(Intent.ACTION_SEND);
	              	// NEW_TASK lets the share chooser start from an application context flag
	              	// without tying it to this task.
	              	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	              	intent.setType("text/plain");
	              	// The text is the app name, ":-", a newline, the message, another newline and
	              	// the store link built from this package name.
	              	intent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.appname)+":-"+"\n"+"create your photo editor with this awesome application. Please download via below link. " + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
	              	startActivity(intent);
			 	  }catch (Exception e) {
			          Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
				}
			
		}else if (v.getId()==R.id.outerlinyerone||v.getId()==R.id.iconone||v.getId()==R.id.nameone) {
			// These branches do not toggle the panel here because showAppDialog toggles it itself.
			showAppDialog(AppConstants.missYouTitle,AppConstants.missYouDescription, AppConstants.missYouPackage,AppConstants.missYouBanner,AppConstants.missYouThumb);
		}else if (v.getId()==R.id.icotwo||v.getId()==R.id.imgtwo||v.getId()==R.id.nametwo) {
			showAppDialog(AppConstants.birthdayTitle,AppConstants.birthdayDescription, AppConstants.birthdayPackage, AppConstants.birthdayBanner,AppConstants.birthdayThumb);
		}else if (v.getId()==R.id.iconthre||v.getId()==R.id.imgthree||v.getId()==R.id.namethree) {
			showAppDialog(AppConstants.candySelfieTitle,AppConstants.candySelfieDescription, AppConstants.candySelfiePackage,AppConstants.candySelfieBanner,AppConstants.candySelfieThumb);
		}else if (v.getId()==R.id.linfour||v.getId()==R.id.imgfour||v.getId()==R.id.namefour) {
			showAppDialog(AppConstants.babyTitle,AppConstants.babyDescription, AppConstants.babyPackage,AppConstants.babyBanner,AppConstants.babyThumb);
		}else if (v.getId()==R.id.iconfive||v.getId()==R.id.imgfive||v.getId()==R.id.namefive) {
			showAppDialog(AppConstants.loveTitle,AppConstants.loveDescription, AppConstants.lovePackage,AppConstants.loveBanner,AppConstants.loveThumb);
		}else if (v.getId()==R.id.iconsix||v.getId()==R.id.imgsix||v.getId()==R.id.namesix) {
			showAppDialog(AppConstants.shapeTitle,AppConstants.shapeDescription, AppConstants.shapePackage,AppConstants.shapeBanner,AppConstants.shapeThumb);
		}
		
		
		
	}
     
	
	@SuppressLint("NewApi")
	private void setupViews(){
		 // Screen size is stored in AppConstants before any dialog uses screenWidth to size its
		 // header and banner.
		 Display display = getWindowManager().getDefaultDisplay();
         Point size = new Point();
         display.getSize(size);
         AppConstants.screenWidth = size.x;
         AppConstants.screenHeight = size.y;
         
		// The left panel is inflated before the lookups below.
		slider=new SlidingPanelLayout(this);
	    slider.inflateLeftPanel(R.layout.loadxasdw1);
	    
	    rateLayout=findViewById(R.id.liourateaps);
		shareLayout=findViewById(R.id.shreaplinouters);
		moreLayout=findViewById(R.id.slidermoreaps);
		
		layoutOne=findViewById(R.id.outerlinyerone);
		layoutTwo=findViewById(R.id.icotwo);
		layoutThree=findViewById(R.id.iconthre);
		layoutFour=findViewById(R.id.linfour);
		layoutFive=findViewById(R.id.iconfive);
		layoutSix=findViewById(R.id.iconsix);
		
		rateIcon=findViewById(R.id.imgviweappsrta);
		moreIcon=findViewById(R.id.moriconslider);
		shareIcon=findViewById(R.id.shreappimages);
		
		iconOne=findViewById(R.id.iconone);
		iconTwo=findViewById(R.id.imgtwo);
		iconThree=findViewById(R.id.imgthree);
		iconFour=findViewById(R.id.imgfour);
		iconFive=findViewById(R.id.imgfive);
		
		iconSix=findViewById(R.id.imgsix);
		
		
		// Thumbnails and titles follow the same order as the six showAppDialog branches in
		// onClick.
		iconOne.setImageResource(AppConstants.missYouThumb);
		iconTwo.setImageResource(AppConstants.birthdayThumb);
		iconThree.setImageResource(AppConstants.candySelfieThumb);
		iconFour.setImageResource(AppConstants.babyThumb);
		iconFive.setImageResource(AppConstants.loveThumb);
		iconSix.setImageResource(AppConstants.shapeThumb);
		
		
		
		moreText=findViewById(R.id.mortxtviews);
		shareText=findViewById(R.id.shreapnameves);
		rateText=findViewById(R.id.textvierateaps);
		
		nameOne=findViewById(R.id.nameone);
		nameTwo=findViewById(R.id.nametwo);
		nameThree=findViewById(R.id.namethree);
		nameFour=findViewById(R.id.namefour);
		nameFive=findViewById(R.id.namefive);
		nameSix=findViewById(R.id.namesix);
		 accountName=findViewById(R.id.Acountnametxtvws);
		accountName.setText(CollageApp.footerText);
		nameOne.setText(AppConstants.missYouTitle);
		nameTwo.setText(AppConstants.birthdayTitle);
		nameThree.setText(AppConstants.candySelfieTitle);
		nameFour.setText(AppConstants.babyTitle);
		nameFive.setText(AppConstants.loveTitle);
		nameSix.setText(AppConstants.shapeTitle);
		
		
		
		
		// Every view registered here lands in onClick, which tells them apart by id.
		shareLayout.setOnClickListener(this);
		rateLayout.setOnClickListener(this);
		moreLayout.setOnClickListener(this);
		
		layoutOne.setOnClickListener(this);
	    layoutTwo.setOnClickListener(this);
		layoutThree.setOnClickListener(this);
		layoutFour.setOnClickListener(this);
		layoutFive.setOnClickListener(this);
		layoutSix.setOnClickListener(this);
		
		rateIcon.setOnClickListener(this);
		moreIcon.setOnClickListener(this);
		shareIcon.setOnClickListener(this);
		
		iconOne.setOnClickListener(this);
		iconTwo.setOnClickListener(this);
		iconThree.setOnClickListener(this);
		iconFour.setOnClickListener(this);
		iconFive.setOnClickListener(this);
		iconSix.setOnClickListener(this);
		
		moreText.setOnClickListener(this);
		shareText.setOnClickListener(this);
		rateText.setOnClickListener(this);
		
		nameOne.setOnClickListener(this);
		nameTwo.setOnClickListener(this);
		nameThree.setOnClickListener(this);
		nameFour.setOnClickListener(this);
		nameFive.setOnClickListener(this);
		nameSix.setOnClickListener(this);
	
		
		
	}
	
	/**
	 * Toggles the panel, then opens a full-screen transparent dialog; it is shown before its views
	 * are looked up and resized. The header height is 90% of AppConstants.screenWidth and the
	 * banner 50%, multiplied before dividing, e.g. width 1081 gives 97290/100 = 972 and 540. If
	 * setupViews has not run and screenWidth is 0, both heights are 0.
	 */
	private void showAppDialog(String name,String desc,final String appPackage,int banner,int icon){
		slider.togglePanel();
		Dialog dialog=new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
	   
		dialog.show();
		
		RelativeLayout headerLayout=dialog.findViewById(R.id.shorrelatives);
		LinearLayout crossButton=dialog.findViewById(R.id.mainsliderunshow);
		LinearLayout promoButton=dialog.findViewById(R.id.libayoiters);
		Button installButton=dialog.findViewById(R.id.installnames);
		
		headerLayout.getLayoutParams().height=AppConstants.screenWidth*90/100;
		
		ImageView bannerImage=dialog.findViewById(R.id.banerimgviwr);
		ImageView iconImage=dialog.findViewById(R.id.imgviews);
		TextView nameText=dialog.findViewById(R.id.namtextnames);
		TextView descText=dialog.findViewById(R.id.descriptions);
		
		bannerImage.setImageResource(banner);
		iconImage.setImageResource(icon);
		nameText.setText(name);
		descText.setText(desc);
		
		bannerImage.getLayoutParams().height=AppConstants.screenWidth*50/100;
		
		
		
		
		// Each listener is handed the dialog so it can close it; the install handler also gets the
		// promoted package name.
		promoButton.setOnClickListener(new DismissDialogListener(this,dialog));
		crossButton.setOnClickListener(new CancelDialogClickListener(this,dialog));
		installButton.setOnClickListener(new RateAppLinkClickListener(this, dialog, appPackage));
		
		
	}
	/**
	 * Same dialog layout and sizing as showAppDialog, but with fixed values from AppConstants, no
	 * panel toggle and its own listener classes; public so code outside this class can trigger it.
	 */
	public void showPromoDialog(){
		Dialog dialog=new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
	   
		dialog.show();
		
		RelativeLayout headerLayout=dialog.findViewById(R.id.shorrelatives);
		LinearLayout crossButton=dialog.findViewById(R.id.mainsliderunshow);
		LinearLayout promoButton=dialog.findViewById(R.id.libayoiters);
		Button installButton=dialog.findViewById(R.id.installnames);
		
		headerLayout.getLayoutParams().height=AppConstants.screenWidth*90/100;
		
		ImageView bannerImage=dialog.findViewById(R.id.banerimgviwr);
		ImageView iconImage=dialog.findViewById(R.id.imgviews);
		TextView nameText=dialog.findViewById(R.id.namtextnames);
		TextView descText=dialog.findViewById(R.id.descriptions);
		
		bannerImage.setImageResource(AppConstants.dslrBanner);
		iconImage.setImageResource(AppConstants.dslrThumb);
		nameText.setText(AppConstants.dslrTitle);
		descText.setText(AppConstants.dslrDescription);
		
		bannerImage.getLayoutParams().height=AppConstants.screenWidth*50/100;
		
		
		
		
		promoButton.setOnClickListener(new DismissDialogClickListener(this, dialog));
		crossButton.setOnClickListener(new CloseDialogClickListener(this, dialog));
		installButton.setOnClickListener(new RateAppClickListener(this, dialog));
		
		
	}


}
