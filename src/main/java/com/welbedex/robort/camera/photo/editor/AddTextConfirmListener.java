/*
 * Turns the typed text into a sticker when the user confirms the add-text dialog. It checks that
 * the field is not empty, ends editing and resets the tab buttons. It then hides the keyboard,
 * snapshots the text field into a bitmap for a new TattooView on the shared sticker layer, and
 * closes the dialog.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.View;
import android.widget.Toast;

class AddTextConfirmListener implements View.OnClickListener {
	
	final TattooEditorActivity owner;
	
	AddTextConfirmListener(TattooEditorActivity activity) {
		owner = activity;
	}
	
	@Override
	public void onClick(View v) {

		// Empty text only shows a toast, so the dialog stays open and no sticker is made.
		if(owner.textEditor.getText().toString().length() == 0){
			Toast.makeText(owner, "Please Add Name", Toast.LENGTH_SHORT).show();
		}else{
			
		// Focus is removed before the field is drawn into a bitmap, so the snapshot is taken from
		// a field that is no longer being edited.
		owner.textEditor.setFocusableInTouchMode(false);
		owner.textEditor.setFocusable(false);
		owner.textEditor.clearFocus();
		
		owner.buttonA.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonB.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonC.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonD.setBackgroundResource(R.drawable.dumpimg);
		owner.buttonE.setBackgroundResource(R.drawable.dumpimg);
		// Buttons A to E get the default background; F gets the transparent one that the tab
		// listeners use to mark the active tab.
		owner.buttonF.setBackgroundResource(R.color.trasperent_image);
		
		// close edittext keyboard
		TattooEditorActivity.hideKeyboard(owner, owner.textEditor);
		// create new sticker view
		owner.stickerView = new TattooView(owner, 0, owner, TattooEditorActivity.viewToBitmap(owner.textEditor), "text","vector_color");
		// add view in root layout
		TattooEditorActivity.stickerLayer.addView(owner.stickerView);
		// close dialog
		if(owner.textDialog.isShowing()) owner.textDialog.dismiss();
		
		}
	}
	
}
