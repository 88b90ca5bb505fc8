/*
 * Dismisses its dialog if one was given, then opens the owner's crop dialog; an exception from
 * either step is swallowed.
 */
package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.view.View;

class OkClickListener implements View.OnClickListener {
	final CropActivity owner;
	
	private final Dialog dialog;

	OkClickListener(CropActivity owner, Dialog dialog) {
		this.owner = owner;
	    this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
	    try {
		    if (dialog != null) {
			    dialog.dismiss();
		    }
		    owner.showCropDialog();
	    } catch (Exception e){

	    }
    }
}
