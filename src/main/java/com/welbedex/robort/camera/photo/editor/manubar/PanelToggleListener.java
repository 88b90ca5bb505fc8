/*
 * On a tap of the toggle view, closes whichever panel is not GONE, checking the left one first. If
 * both are GONE, it does nothing.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.View;

class PanelToggleListener implements View.OnClickListener 
{
	final SlidingPanelLayout owner;

	PanelToggleListener(SlidingPanelLayout panelLayout) {
		this.owner = panelLayout;
	}

	@Override
	public void onClick(View view) 
	{
		if(owner.leftPanel.getVisibility() != View.GONE)
		{
			this.owner.hideLeftPanel();
		}
		else if(owner.rightPanel.getVisibility() != View.GONE)
		{
			this.owner.hideRightPanel();
		}
	}
}
