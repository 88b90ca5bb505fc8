package com.welbedex.robort.camera.photo.editor;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shown instead of My creations while the save folder holds no files; its button goes home.
 */
public class Biosnaiuiosis1 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Nothing here looks at the folder; the screen only shows its layout and wires the one
		// button.
		setContentView(R.layout.loadasdn1);
		findViewById(R.id.emptyhome).setOnClickListener(new HomeClickListener(this));
	}
}
