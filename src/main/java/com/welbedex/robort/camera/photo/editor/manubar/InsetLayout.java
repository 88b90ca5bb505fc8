/*
 * A LinearLayout that, when given the window's visible frame, pads the owner's panel container by
 * that frame's left and top edges.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.content.Context;
import android.graphics.Rect;
import android.widget.LinearLayout;

class InsetLayout extends LinearLayout 
{
	final SlidingPanelLayout owner;

	public InsetLayout(SlidingPanelLayout panelLayout, Context context) 
	{
		super(context);
		this.owner = panelLayout;
	}

	public void applyInsets(Rect insets) 
	{
		// Pads the owner's shared container, not this instance, so calling this on any of the
		// three InsetLayouts has the same effect. Right and bottom padding stay 0.
		this.owner.panelContainer.setPadding(insets.left, insets.top, 0, 0);
		requestLayout();
	}
}
