/*
 * On click, starts the Xpoetrasajx1 activity and finishes the owner, so the owner leaves the back
 * stack.
 */
package com.welbedex.robort.camera.photo.editor;

import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {
	final Biosnaiuiosis1 owner;
	
	HomeClickListener(Biosnaiuiosis1 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Starting new intent
		Intent intent = new Intent(owner, Xpoetrasajx1.class);
		owner.startActivity(intent);
		owner.finish();
	}
}
