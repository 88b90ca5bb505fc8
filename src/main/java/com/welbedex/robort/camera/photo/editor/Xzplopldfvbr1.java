package com.welbedex.robort.camera.photo.editor;

import android.app.Activity;
import android.os.Bundle;

/**
 * Exit screen shown on back from the home screen while online: go home again, or leave.
 */
public class Xzplopldfvbr1 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// loadasde1 must hold exithome and exitapp. If either is missing, findViewById returns
		// null.
		setContentView(R.layout.loadasde1);
		findViewById(R.id.exithome).setOnClickListener(new RestartClickListener(this));
		findViewById(R.id.exitapp).setOnClickListener(new FinishActivityClickListener(this));
	}
}
