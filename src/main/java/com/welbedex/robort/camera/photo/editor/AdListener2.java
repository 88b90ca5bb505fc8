/*
 * Ad listener bound to the tattoo editor activity; it overrides only the ad-closed callback.
 */
package com.welbedex.robort.camera.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdListener2 extends AdListener {
	final TattooEditorActivity owner;
	
	AdListener2(TattooEditorActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
	}
}
