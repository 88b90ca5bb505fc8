/*
 * Runs a screen that pairs a gallery picker with a full-screen crop dialog and a banner ad.
 * onCreate sets the layout, loads or collapses the banner depending on network state, hands itself
 * to ConfigStrings as the picker's context and callback, and pre-builds a crop dialog. A picked
 * photo arrives in onPhotoSelected, which keeps the path and asks for confirmation through
 * NoClickListener and OkClickListener. showCropDialog builds a fresh dialog, starts BitmapLoadTask
 * on SharedValues.sharedValue and wires the crop and rotate buttons. loadBitmap fills
 * croppedBitmap, and the banner follows the activity's pause, resume and destroy calls.
 */
package com.welbedex.robort.camera.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CropActivity extends Activity implements ImageCallback{
	/**
	 * Shared across instances; onCreate resets it to 0 each time the screen is created.
	 */
	public static int selectedIndex=0;
	public static String  cropPath=null;
    public static String tag="e";
	int screenWidth;
	int screenHeight;
	Point screenSize;
	RelativeLayout cropLayout;
	/**
	 * Decode target size; getScreenSize sets it in onCreate and loadBitmap replaces it on every
	 * call.
	 */
	private Point bounds;
	Display display;
	Biosnaiuiosim1 cropView;
	String selectedPath;
	Dialog cropDialog;
	private ConfigStrings galleryPicker;
	private LinearLayout galleryLayout;
	private AdView adView;
	
	/**
	 * Owned by this activity; loadBitmap recycles the previous bitmap before each reload.
	 */
	Bitmap croppedBitmap;
	 @Override
	    public void onBackPressed() {
		 // Reports cancellation to the caller before the activity closes.
		 setResult(Activity.RESULT_CANCELED);
	        finish();
	        super.onBackPressed();
	    }
      // large source images are decoded at a third of the screen size
      final void loadBitmap(boolean cropped,String path)  {
        // A fresh screen size is fetched on each call, so the division by 3 below never compounds
        // across repeated loads.
        bounds = getScreenSize();
        // Both branches run the same steps, so the cropped flag does not change the outcome.
        if ( cropped ) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding reads the image's width and height from the file header without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // Either side at 1500 or more triggers the reduction; a 4000x3000 photo on a 1080x1920
            // screen is decoded against 360x640.
            if(options.outHeight >=1500 || options.outWidth >=1500) {
                bounds.x /=3;
                bounds.y /=3;
            }
            // The old pixels are freed before the new decode so both bitmaps never occupy memory
            // at once.
            if (croppedBitmap != null) {
                croppedBitmap.recycle();
                croppedBitmap = null;
            }
            try {
            	croppedBitmap = BitmapUtils.loadScaledBitmap(path, bounds);
            } catch(OutOfMemoryError e) {
            	if (croppedBitmap != null) {
                    croppedBitmap.recycle();
                    croppedBitmap = null;
                    System.gc();
                }
            }catch(Exception e) {

            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if(options.outHeight >=1500 || options.outWidth >=1500) {
                bounds.x /=3;
                bounds.y /=3;
            }
            if (croppedBitmap != null) {
            	croppedBitmap.recycle();
            	croppedBitmap = null;
            }
            try {
            	croppedBitmap = BitmapUtils.loadScaledBitmap(path, bounds);
            } catch(OutOfMemoryError e) {
            	if (croppedBitmap != null) {
            		croppedBitmap.recycle();
            		croppedBitmap = null;
            		System.gc();
            	}
            } catch(Exception e) {

            }
        }
    }
	 
	/**
	 * Draws a view into a new ARGB_8888 bitmap. A view that has not been laid out is first
	 * measured unconstrained, at its content's size, and laid out at the origin.
	 */
	public static Bitmap captureView(View view) {
	        if (view.getMeasuredHeight() <= 0) {
	            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
	            // The bitmap takes the view's content size; a content width or height of 0 makes
	            // createBitmap throw IllegalArgumentException.
	            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
	                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
	            Canvas canvas = new Canvas(bitmap);
	            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
	            view.draw(canvas);
	            return bitmap;
	        }
	        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
	                Bitmap.Config.ARGB_8888);
	        Canvas canvas = new Canvas(bitmap);
	        // Re-applying the view's current bounds keeps its position while forcing a layout pass
	        // before drawing.
	        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
	        view.draw(canvas);
	        return bitmap;
	    }

	@SuppressLint("NewApi")
	public void showCropDialog(){
	// Each call makes a new dialog and overwrites the field, replacing the one built in onCreate.
	cropDialog=new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
	cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	
	cropDialog.setContentView(R.layout.cdertysier);
	
	
	
	try{
		// The load task gets this activity and the shared path; a failure to start it is ignored
		// so the dialog still appears.
		new BitmapLoadTask(this).execute(new String[] {SharedValues.sharedValue});
		
	}catch(Exception e){}
	
	
	
	cropLayout=cropDialog.findViewById(R.id.tatoo_relcropsns);
	cropView=cropDialog.findViewById(R.id.tatoo_libasd);
	display = getWindowManager().getDefaultDisplay();
	screenSize = new Point();
	display.getSize(screenSize);
	screenWidth = screenSize.x;
	screenHeight = screenSize.y;
	
	// This dialog's crop area is two-thirds of the screen, e.g. 720x1280 on a 1080x1920 display,
	// larger than the half-size area set in onCreate.
	cropLayout.getLayoutParams().width=(int) (screenWidth/1.5);
	cropLayout.getLayoutParams().height=(int) (screenHeight/1.5);
	
	Button crop=cropDialog.findViewById(R.id.tatoo_crobtns);
	
	// Both button handlers receive this activity so they can act on its crop view and bitmap.
	crop.setOnClickListener(new CropClickListener(this));
	
	Button rotate=cropDialog.findViewById(R.id.tatoo_rotatrs);
	
	rotate.setOnClickListener(new RotateClickListener(this));
	
	
	cropDialog.show();


	}


 @Override
	public void onPhotoSelected(String path) {
	
	 // Stored before the dialog opens; OkClickListener gets only the activity and dialog, while
	 // NoClickListener is also handed the path.
	 selectedPath=path;
	 Dialog alert=new Dialog(this);
	 alert.setContentView(R.layout.loadxasdo1);
	 alert.setTitle(R.string.Crop_Application);
	 Button no=alert.findViewById(R.id.canslealert);
	  no.setText("No");
	 Button ok=alert.findViewById(R.id.okayalert);
	 TextView info=alert.findViewById(R.id.detailinfoalert); 
	 info.setText(R.string.Descriptioncropsapp);
	 no.setOnClickListener(new NoClickListener(this, path, alert));
	 ok.setOnClickListener(new OkClickListener(this, alert));
	 alert.show();
	}
 @SuppressLint("NewApi")
	private  Point getScreenSize() {
	        WindowManager wm = (WindowManager)
	                getSystemService(Context.WINDOW_SERVICE);
	        Display display = wm.getDefaultDisplay();
	        Point size = new Point();
	        try {
	        	 display.getSize(size);
	        } catch (NoSuchMethodError e) {
	            size.x = display.getWidth();
	            size.y = display.getHeight();
	        }
	        return size;
	    }
 
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.cdertysher);
		
		 bounds=getScreenSize();
		try{
			 // With a connection the banner loads a child-directed request that also names a test
			 // device; offline, its height is set to 0 so it takes no space.
			 if(CollageApp.isNetworkAvailable(getApplicationContext())){
				
					 adView = findViewById(R.id.mainLayout1);
					 String deviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
					 
					 AdRequest request = new AdRequest.Builder().addTestDevice(deviceId) 
						              .tagForChildDirectedTreatment(true).build();
					 
					 adView.loadAd(request);
						
				}else{
					adView = findViewById(R.id.mainLayout1);
			        adView.getLayoutParams().height =0;
		}
		}catch(Exception e){}
		galleryLayout=findViewById(R.id.tatoo_gls);
		// The activity is passed both as context and as the callback that receives picked photos.
		galleryPicker=new ConfigStrings(this, galleryLayout, this);
		selectedIndex=0;
		// Pre-built but not shown here; showCropDialog creates and shows its own copy.
		cropDialog=new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		cropDialog.setContentView(R.layout.cdertysier);
		cropLayout=cropDialog.findViewById(R.id.tatoo_relcropsns);
		cropView=cropDialog.findViewById(R.id.tatoo_libasd);
		display = getWindowManager().getDefaultDisplay();
		screenSize = new Point();
		display.getSize(screenSize);
		screenWidth = screenSize.x;
		screenHeight = screenSize.y;
		
		// Half the screen, e.g. 540x960 on a 1080x1920 display.
		cropLayout.getLayoutParams().width=screenWidth/2;
		cropLayout.getLayoutParams().height=screenHeight/2;
		
	
	}
	@Override
	protected void onDestroy() {
        System.gc();
    	try {
    		 if(adView!=null){
    		        // The banner is destroyed before super.onDestroy so its resources are released
    		        // while the activity still exists.
    		        adView.destroy();
    			}
			
		} catch (Exception e) {}
        super.onDestroy();
    }
	 @Override
	    public void onPause() {
		 try {
			 if(adView!=null){
			        adView.pause();
				}
			
		} catch (Exception e) {}
		 
	        super.onPause();
	    }

	    @Override
	    public void onResume() {
	        super.onResume();
	        try {
	        	 if(adView!=null){
	  		        adView.resume();
	  			}
				
			} catch (Exception e) {}
	       
	    }
	

}
