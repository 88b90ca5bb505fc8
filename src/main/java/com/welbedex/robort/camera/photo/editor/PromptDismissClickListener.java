package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog and does nothing else.
 */
class PromptDismissClickListener implements View.OnClickListener
{
    final Xpoetrasajx1 splashActivity;
    private final Dialog dialog;

    PromptDismissClickListener(Xpoetrasajx1  splashActivity3, Dialog dialog2)
    {
        this.splashActivity = splashActivity3;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View v)
    {
        this.dialog.dismiss();
    }
}
