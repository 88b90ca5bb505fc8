package com.welbedex.robort.camera.photo.editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RelativeLayout;

/**
 * Shows the picked photo (CollageApp.stickerBitmap) in a zoomable view inside the crop box. Rotate
 * turns it; Proceed hands the box as drawn to the editor.
 */
public class Copphotos extends Activity {
	RelativeLayout cropLayout;
	Biosnaiuiosim1 photoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cdertyscop);
		cropLayout = findViewById(R.id.tatoo_relcropsns);
		photoView = findViewById(R.id.tatoo_libasd);
		// Reads the shared static bitmap. It must be set before this screen starts, or the view
		// stays blank, since a missing drawable is never fitted.
		photoView.setImageBitmap(CollageApp.stickerBitmap);
		findViewById(R.id.tatoo_rotatrs).setOnClickListener(new RotatePickedPhotoClickListener(this));
		findViewById(R.id.tatoo_crobtns).setOnClickListener(new ProceedClickListener(this));
	}

	/**
	 * Captures the layout as drawn, so the crop is whatever the zoom and pan left inside the box.
	 */
	public static Bitmap getCroppedBitmap(RelativeLayout layout) {
		return CropActivity.captureView(layout);
	}
}
