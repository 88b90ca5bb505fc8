package com.welbedex.robort.camera.photo.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class NoClickListener implements View.OnClickListener {
	final CropActivity owner;
	
	private final String path;
	private final Dialog dialog;

	NoClickListener(CropActivity owner, String path, Dialog dialog) {
		this.owner = owner;
		this.path = path;
		this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
	    // Opens the editor in session mode 2, which shows the chosen photo decoded into
	    // CollageApp.backgroundBitmap. The same intent is also set as this activity's result.
	    owner.loadBitmap(false, path);
	    CollageApp.backgroundBitmap = owner.croppedBitmap;
	    Intent intent = new Intent(owner, TattooEditorActivity.class);
        intent.putExtra("path", path);
        CollageApp.sessionMode = 2;
        intent.putExtra("type", ColorPalette.tattooDrawables);
        intent.putExtra("frame", CollageApp.templateImages[0]);
	    owner.setResult(Activity.RESULT_OK, intent);
        owner.startActivity(intent);
        dialog.dismiss();
    }
}
