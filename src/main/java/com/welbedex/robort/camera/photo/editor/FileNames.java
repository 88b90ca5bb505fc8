/*
 * Modal loading dialog with an animated image and optional message text, which the user cannot
 * cancel. The constructor builds it at once, so the context must be an Activity and the layout's
 * image drawable an AnimationDrawable, or the casts fail. show starts the animation and displays
 * the dialog, and hide stops it and dismisses.
 */
package com.welbedex.robort.camera.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class FileNames {
	private Dialog dialog;
	private Context context;
	private AnimationDrawable animation;
	public static String tag = "w" ;
	public static String suffix = "";
	private ImageView imageView;
	private TextView messageView;

	public FileNames(Context context) {
		this.context = context;
		setupViews();
	}

	@SuppressLint("InflateParams")
	private void setupViews() {

		dialog = new Dialog(context, android.R.style.Theme_Translucent);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(((Activity) context).getLayoutInflater()
				.inflate(R.layout.cdertysner, null));
		dialog.setCancelable(false);
		imageView = dialog.findViewById(R.id.tatoo_cropimgs);
		messageView = dialog.findViewById(R.id.tatoo_txtviwers);
		animation = (AnimationDrawable) imageView.getDrawable();
		// Binding the callback to the image view lets the drawable's frames invalidate it.
		animation.setCallback(imageView);
		animation.setVisible(true, true);
	}

	public void show() {

		// Calls while the dialog is already showing are ignored, so the animation is not
		// restarted.
		if (animation != null && !dialog.isShowing()) {
			animation.start();
			dialog.show();

		}
	}

	public void setMessage(String message) {

		if (messageView != null) {
			// Visibility is forced on with every call, whatever the layout set.
			messageView.setVisibility(View.VISIBLE);
			messageView.setText(message);
		}
	}

	public void hide() {
		if (animation != null) {
			animation.stop();
		}
		dialog.dismiss();
	}
}
