/*
 * Builds a horizontally scrolling row of square effect buttons and reports which one is chosen.
 * populate clears the view, adds one inflated tile per entry of EffectCatalog.effects, and asks
 * the FilterBitmapLoader to render each tile's effect into its button. Each button carries its
 * index as its view id. ItemClickListener reads that id back, stores it in selectedIndex and calls
 * listener, and populate also calls listener once with index 0 when building ends.
 */
package com.welbedex.robort.camera.photo.editor.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.welbedex.robort.camera.photo.editor.R;
import com.welbedex.robort.camera.photo.editor.effects.EffectDescriptor;
import com.welbedex.robort.camera.photo.editor.manubar.EffectCatalog;

import java.util.ArrayList;

/**
 * Horizontal strip of square effect thumbnails. Tapping one reports its index to the OnItemLockedListener.
 */
public class FilterStripView extends HorizontalScrollView {
	/**
	 * Must be set before populate, which calls it without a null check. It is package-visible so
	 * that ItemClickListener can call it.
	 */
	OnItemLockedListener listener;
	private Context context;
	private long createdTime = System.currentTimeMillis();

	public FilterStripView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setOnItemLockedListener(OnItemLockedListener listener) {
		this.listener = listener;
	}

	public FilterStripView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FilterStripView(final Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	private FilterBitmapLoader filterBitmapLoader;
	private Bitmap thumbnail;
	private Bitmap placeholder;
	private ArrayList items = null;
	int selectedIndex = 0;
	private Point screenSize;

	/**
	 * The loop runs over EffectCatalog.effects but reads from the effects argument, so that
	 * argument needs at least as many entries.
	 */
	public void populate(Context context,
			FilterBitmapLoader bitmapLoader,
			Bitmap thumbnail, Bitmap placeholder,
			ArrayList items, Point screenSize,
			EffectDescriptor[] effects) {
		this.context = context;
		this.filterBitmapLoader = bitmapLoader;
		this.thumbnail = thumbnail;
		this.items = items;
		this.placeholder = placeholder;
		this.screenSize = screenSize;
		this.selectedIndex = 0;
		removeAllViews();

		LinearLayout container = new LinearLayout(getContext());
		container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		container.setOrientation(LinearLayout.HORIZONTAL);
		addView(container);

		// six items fit across the screen width
		int itemSize = this.screenSize.x / 6;
		for (int j = 0; j <= EffectCatalog.effects.length-1; j++) {
			RelativeLayout itemLayout = (RelativeLayout) View.inflate(getContext(), R.layout.loadasdp1,
					null);
			// Each tile is a square one sixth of the screen width wide, for example 180x180 on a
			// screen 1080 pixels wide.
			itemLayout.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize));
			 ImageButton image = itemLayout.findViewById(R.id.photorimgbtns);
			 ProgressBar progressBar = itemLayout.findViewById(R.id.preogasm);
			 // The tile's index becomes the button id, which ItemClickListener turns back into
			 // selectedIndex.
			 image.setId(j);
			 image.setOnClickListener(new ItemClickListener(this));
			 image.setImageBitmap(thumbnail);
			 image.setTag(effects[j]);
			 // The thumbnail is set on the button first. The loader then gets the button and its
			 // progress bar along with the effect descriptor.
			 bitmapLoader.display(effects[j], "", context, image, progressBar);
			 	
		
			container.addView(itemLayout);
		}
		this.selectedIndex = 0;
		// Reporting index 0 here lets the listener apply the first effect as soon as the strip is
		// built.
		this.listener.onItemLocked(this.selectedIndex);
	}
}
