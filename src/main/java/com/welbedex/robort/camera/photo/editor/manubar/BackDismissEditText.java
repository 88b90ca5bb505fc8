package com.welbedex.robort.camera.photo.editor.manubar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.welbedex.robort.camera.photo.editor.TattooEditorActivity;

/**
 * Text box of the text dialogs. The back key takes the focus off it and hides the keyboard, then
 * goes on as usual.
 */
public class BackDismissEditText extends EditText {

	public BackDismissEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BackDismissEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		// This runs before the IME gets the key, so the focus is cleared even while the keyboard
		// is up.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			clearFocus();
			TattooEditorActivity.hideKeyboard(getContext(), this);
		}
		// The key is still passed on, so back keeps its usual effect.
		return super.onKeyPreIme(keyCode, event);
	}
}
