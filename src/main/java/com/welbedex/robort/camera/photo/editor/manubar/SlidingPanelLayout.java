/*
 * Moves an activity's content into a scrollable layer above two side panels, so scrolling that
 * layer reveals the left panel (negative scrollX) or the right panel (positive scrollX). The
 * constructor takes the decor view's first child into slidingLayer and puts this layout into the
 * decor view in its place. A Scroller animates opening and closing, and computeScroll applies each
 * step; once settled, it hides both panels and the toggle overlay at 0 or shows the overlay
 * otherwise. Touches go to the swipe handler for whichever panel is visible.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class SlidingPanelLayout extends FrameLayout {
	
	/**
	 * A horizontal row of left panel, weighted spacer and right panel, drawn beneath slidingLayer.
	 */
	final InsetLayout panelContainer;
	final LinearLayout leftPanel;
	private Rect padding;
	private View contentView;
	final LinearLayout rightPanel;
	/**
	 * Holds the activity's original content plus the toggle overlay. Its scrollX carries the panel
	 * state: 0 is closed, negative is left open, positive is right open.
	 */
	final ViewGroup slidingLayer;
	/**
	 * Set in onMeasure. These widths bound how far each side can scroll, so they are 0 until the
	 * first measure pass.
	 */
	int leftWidth;
	int rightWidth;
	/**
	 * Each handler receives this layout twice, and both hold it as owner. Their drag state is read
	 * and written through these two fields.
	 */
	SwipeHandler leftSwipe = new LeftSwipeHandler(this, this);
	SwipeHandler rightSwipe = new RightSwipeHandler(this, this);
	private final Window window;
	private final View toggleButton;
	Scroller scroller;
	/**
	 * Both are set to the constructor's duration. The left panel's open, close and release use
	 * openDuration; the right handler's release and hideRightPanel use closeDuration.
	 */
	int openDuration;
	int closeDuration;
	
	public SlidingPanelLayout(Activity activity) {
		// The defaults are a decelerating interpolator with factor 0.9 and 180 ms animations.
		this(activity, new DecelerateInterpolator(0.9f), 180);
	}
	
	public boolean isClosed()
	{
		// Reads the layer's current offset, so a panel in mid-animation counts as open until the
		// layer reaches 0.
		return slidingLayer != null && slidingLayer.getScrollX() == 0;
	}
	
	public SlidingPanelLayout(Activity activity, Interpolator interpolator, int duration) 
	{
		// Every view created here uses the application context, not the activity.
		super(activity.getApplicationContext());
		Context context = activity.getApplicationContext();
		openDuration = duration;
		closeDuration = duration;
		window = activity.getWindow();
		scroller = new Scroller(context, interpolator);

		panelContainer = new InsetLayout(this, context);
		panelContainer.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		panelContainer.setOrientation(LinearLayout.HORIZONTAL);

		leftPanel = new InsetLayout(this, context);
		panelContainer.addView(leftPanel, new LinearLayout.LayoutParams(
			LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		
		// A zero-width spacer with weight 1 takes the leftover width, which pushes the right panel
		// to the far edge.
		panelContainer.addView(new View(context), new LinearLayout.LayoutParams(
			0, LayoutParams.MATCH_PARENT, 1));

		rightPanel = new InsetLayout(this, context);
		panelContainer.addView(rightPanel, new LinearLayout.LayoutParams(
			LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		addView(panelContainer);		

		slidingLayer = new FrameLayout(context);
		slidingLayer.setLayoutParams(
			new FrameLayout.LayoutParams(
			LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		// A full-size overlay on top of the content. It stays GONE until computeScroll finds the
		// layer resting off 0; then it catches taps and drags on the shifted content.
		toggleButton = new TabTouchView(this, getContext());
		toggleButton.setLayoutParams(
			new FrameLayout.LayoutParams(
			LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.BOTTOM));		
	
		toggleButton.setEnabled(true);
		toggleButton.setVisibility(View.GONE);
		toggleButton.setOnClickListener(new PanelToggleListener(this));

		// Order matters here. The content must leave the decor view before slidingLayer can add
		// it, because a view that still has a parent cannot be added again.
		ViewGroup decorView = (ViewGroup) window.getDecorView();
		ViewGroup rootView = (ViewGroup) decorView.getChildAt(0);
		
		decorView.removeView(rootView);
		// Copies the window background onto the content so the background moves with it when the
		// layer scrolls.
		rootView.setBackgroundDrawable(decorView.getBackground());
		slidingLayer.addView(rootView);
		slidingLayer.addView(toggleButton);
		// This layout takes the content's place in the decor view. Because panelContainer was
		// added first, slidingLayer draws above it.
		decorView.addView(this);
		addView(slidingLayer);
	}

	/**
	 * Inflates the layout with leftPanel as the source of layout params but unattached, then adds
	 * it explicitly. The view and its original padding are kept in fields.
	 */
	public View inflateLeftPanel(int resourceId) 
	{
		LayoutInflater inflater = (LayoutInflater)this.getContext().
				getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(resourceId, this.leftPanel, false);
		this.leftPanel.addView(view);
		this.padding = new Rect(view.getPaddingLeft(), view.getPaddingTop(),
				view.getPaddingRight(), view.getPaddingBottom());
		contentView = view;
		return view;
	}

	public void hideLeftPanel() 
	{
		// Starts from the current position and scrolls back to 0; e.g. fully open at width 240
		// runs -240 to 0.
		int fromX = this.slidingLayer.getScrollX();
		scroller.startScroll(fromX, 0, -fromX, 0, openDuration);
		invalidate();
	}

	/**
	 * Uses closeDuration, while hideLeftPanel uses openDuration; both end at scrollX 0.
	 */
	public void hideRightPanel() 
	{
		// Starts from the current position and scrolls back to 0.
		int fromX = this.slidingLayer.getScrollX();
		scroller.startScroll(fromX, 0, -fromX, 0, closeDuration);
		invalidate();
	}

	public void showLeftPanel() {
		// Makes the left panel the only visible one, which is what makes onTouchEvent route drags
		// to the left handler.
		this.leftPanel.setVisibility(View.VISIBLE);
		this.rightPanel.setVisibility(View.GONE);

		int fromX = this.slidingLayer.getScrollX();
		// Scrolls by -leftWidth from the current offset, so from 0 with width 240 the layer ends
		// at -240. If leftWidth is still 0, nothing moves.
		int dx = -leftWidth;
		scroller.startScroll(fromX, 0, dx, 0, openDuration);
		invalidate();
	}

	public void togglePanel() 
	{
		// This acts only on the left side. An open right panel is closed through hideLeftPanel,
		// which just returns the layer to 0.
		if (isClosed()) 
		{
			showLeftPanel();
		} 
		else
			hideLeftPanel();
	}

	private boolean isLeftVisible() 
	{
		// Both visibilities are checked. After computeScroll hides both panels, neither this
		// predicate nor isRightVisible holds.
		return (leftPanel.getVisibility() == View.VISIBLE)
				&& (rightPanel.getVisibility() == View.GONE);
	}

	private boolean isRightVisible() 
	{
		return (rightPanel.getVisibility() == View.VISIBLE)
				&& (leftPanel.getVisibility() == View.GONE);
	}

	@SuppressLint("DrawAllocation")
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// These widths are read after super.onMeasure, so they reflect the measured panel content
		// and limit the next drags.
		leftWidth = this.leftPanel.getMeasuredWidth();
		rightWidth = this.rightPanel.getMeasuredWidth();

		ViewGroup decorView = (ViewGroup) window.getDecorView();
		Rect visibleInsets = new Rect();
		// A new Rect is filled with the window's visible frame on each measure. Its left and top
		// become the panel container's padding.
		decorView.getWindowVisibleDisplayFrame(visibleInsets);
		panelContainer.applyInsets(visibleInsets);
	}

	@Override
	public void computeScroll() {
		// Returns true while the animation runs. Each step scrolls the layer and invalidates, so
		// this method runs again on the next frame.
		if (this.scroller.computeScrollOffset()) {
			this.slidingLayer.scrollTo(this.scroller.getCurrX(),
					this.scroller.getCurrY());
			invalidate();
		} 
		else 
		{
			// Once the layer settles at 0, both panels and the overlay go GONE, so touches reach
			// onTouchEvent's final branch. Any other resting offset shows the overlay.
			if(this.slidingLayer.getScrollX() == 0)
			{
				toggleButton.setVisibility(View.GONE);
				this.leftPanel.setVisibility(View.GONE);
				this.rightPanel.setVisibility(View.GONE);
			}
			else
			{
				toggleButton.setVisibility(View.VISIBLE);
			}
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Routes the event by which panel is visible. With none visible, the event is claimed with
		// true and otherwise ignored.
		if (isLeftVisible())
			return leftSwipe.handleTouch(event);
		else if (isRightVisible()) {
			return rightSwipe.handleTouch(event);
		}
		return true;
	}
}
