package com.welbedex.robort.camera.photo.editor.manubar;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.welbedex.robort.camera.photo.editor.R;

/**
 * Click handler for the text dialog's done button. It turns the typed text into a sticker and
 * closes the dialog.
 */
class TextDoneListener implements View.OnClickListener {
    final StickerEditorActivity activity;

    TextDoneListener(StickerEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Empty input only shows a toast. The dialog stays open and no sticker is added.
        if (activity.inputText.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            activity.inputText.setFocusableInTouchMode(false);
            activity.inputText.setFocusable(false);
            activity.inputText.clearFocus();
            // Only tabSeven keeps the highlight colour; every other tab, including alignButton, is
            // reset.
            activity.tabOne.setBackgroundResource(R.drawable.nobtnselctors);
            activity.tabTwo.setBackgroundResource(R.drawable.nobtnselctors);
            activity.tabThree.setBackgroundResource(R.drawable.nobtnselctors);
            activity.tabFour.setBackgroundResource(R.drawable.nobtnselctors);
            activity.tabFive.setBackgroundResource(R.drawable.nobtnselctors);
            activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
            activity.tabSeven.setBackgroundResource(R.color.backpintpaint);
            // applyText runs before renderText, so whatever it sets on inputText is already in
            // place when the bitmap is drawn.
            StickerEditorActivity.applyText(activity, activity.inputText);
            BitmapDrawable bd = new BitmapDrawable(activity.getResources(),
                    StickerEditorActivity.renderText(activity.inputText));
            activity.stickerView.addSticker(new WrappedDrawable(bd));
            activity.textDialog.dismiss();
        }
    }
}
