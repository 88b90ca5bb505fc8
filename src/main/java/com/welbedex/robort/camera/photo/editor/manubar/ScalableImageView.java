/*
 * Sizes an ImageView to the full width its parent offers and to the height that keeps the
 * drawable's aspect ratio, or to 0 by 0 with no drawable. If that throws, for example on integer
 * division by a zero intrinsic width, m_scalable is cleared and normal ImageView measuring takes
 * over.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ScalableImageView extends ImageView {
	
	public boolean m_scalable = true;

	public ScalableImageView(Context context) {
		super(context);
	}

	public ScalableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScalableImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			Drawable drawable = getDrawable();
            int width = MeasureSpec.getSize(widthMeasureSpec);
			if (drawable == null) {
				setMeasuredDimension(0, 0);
			} else  {
				// Example: a 400×300 drawable offered 1080 gives 300 × 1080 / 400 = 810.
				int height = drawable.getIntrinsicHeight() * width / drawable.getIntrinsicWidth();
				{
					setMeasuredDimension(width, height);
				}
			} 
		} catch (Exception e) {
			m_scalable = false;
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

}
