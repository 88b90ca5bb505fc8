/*
 * Wraps a title-less, non-cancelable translucent Dialog that plays a frame animation from the
 * inflated layout's image and can show a text message. The dialog is built once in the
 * constructor. show starts the animation and displays the dialog only if it is not already
 * showing, and dismiss stops the animation and closes the dialog.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbedex.robort.camera.photo.editor.R;

public class LoadingDialog
{
	private Dialog dialog;
	private AnimationDrawable animation;
	private Activity activity;	
	private ImageView imageView;
	private TextView textView;
	
	public LoadingDialog(Activity activity) 
	{
		this.activity = activity;
		initDialog();
	}
	
	@SuppressLint("InflateParams")
	private void initDialog()
	{		
		dialog = new Dialog(activity, android.R.style.Theme_Translucent);
		dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(activity.getLayoutInflater().inflate(R.layout.loadasdx1, null));
		// Neither back presses nor taps outside can close it, so the caller must call dismiss.
		dialog.setCancelable(false);	
		imageView = dialog.findViewById(R.id.idsindexsd);	
		textView = dialog.findViewById(R.id.cutterids);
		// The layout's image must hold an AnimationDrawable. Any other drawable makes this cast
		// throw, and a missing view fails with a null reference.
		animation = (AnimationDrawable) imageView.getDrawable();
		// Binding the callback to the image view lets each frame invalidate that view while the
		// animation runs.
		animation.setCallback(imageView);
		animation.setVisible(true, true);
	}

	public void show()	
	{
		// The isShowing check means a second call while the dialog is visible does nothing: the
		// animation is not restarted and the window is not shown twice.
		if(animation != null && !dialog.isShowing())
		{
			animation.start();
			dialog.show();
		}
	}
	public void showMessage(String text)
	{
		if(textView != null)
		{
			// The message view is made visible here, so text appears only after this has been
			// called.
			textView.setVisibility(View.VISIBLE);
			textView.setText(text);
		}
	}
	

	public void dismiss() 
	{
		if(animation != null)
			animation.stop();
		dialog.dismiss();
	}
}
