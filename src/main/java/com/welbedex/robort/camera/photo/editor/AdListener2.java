package com.welbedex.robort.camera.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdListener2 extends AdListener {
	final Biosnaiuiosiu1 owner;
	
	AdListener2(Biosnaiuiosiu1 owner) {
		this.owner = owner;
	}

	/**
	 * Closing the ad does nothing here. Other ad events keep their default behavior.
	 */
	@Override
	public void onAdClosed() {
	}
}
