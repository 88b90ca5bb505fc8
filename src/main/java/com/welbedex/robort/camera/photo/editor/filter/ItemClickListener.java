/*
 * Click handler for strip buttons: it treats the clicked view's id as the effect index, stores it
 * on the strip and reports it.
 */
package com.welbedex.robort.camera.photo.editor.filter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
	final FilterStripView scrollView;

	ItemClickListener(final FilterStripView filterStripView) {
		this.scrollView = filterStripView;
	}

	@Override
	public void onClick(final View view) {
		this.scrollView.selectedIndex = view.getId();
		this.scrollView.listener
				.onItemLocked(this.scrollView.selectedIndex);
	}
}
