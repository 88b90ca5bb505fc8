/*
 * Click handler that finishes adding text. Empty input only shows a toast. Otherwise the text box
 * is made non-focusable, the done tab is highlighted, the keyboard is hidden, and the text view's
 * current rendering is captured as a bitmap and added to the sticker view before the dialog
 * closes.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.welbedex.robort.camera.photo.editor.R;

class TextDoneListener implements View.OnClickListener {
    final StickerEditorActivity activity;

    TextDoneListener(StickerEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only a length of zero is rejected, so text made only of spaces still becomes a sticker;
        // on rejection the dialog stays open.
        if (activity.edtAddText.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is turned off and cleared before the capture, and the box stays non-focusable
            // afterwards.
            activity.edtAddText.setFocusableInTouchMode(false);
            activity.edtAddText.setFocusable(false);
            activity.edtAddText.clearFocus();
            // Only doneIcon keeps the highlight colour; every other tab, including alignIcon, is
            // reset.
            activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.backgroundColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.doneIcon.setBackgroundResource(R.color.backpintpaint);
            // The keyboard is hidden before the text is drawn into the sticker bitmap.
            StickerEditorActivity.hideKeyboard(activity, activity.edtAddText);
            // captureView renders the text view as it looks now, so the gravity set by
            // TextAlignListener becomes part of the sticker image.
            BitmapDrawable bd = new BitmapDrawable(activity.getResources(),
                    StickerEditorActivity.captureView(activity.edtAddText));
            activity.stickerView.addSticker(new WrappedDrawable(bd));
            activity.dialogAddText.dismiss();
        }
    }
}
