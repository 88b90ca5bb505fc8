/*
 * Click handler that cancels its dialog, built with an Xpoetrasajx1 reference and the dialog to
 * close.
 */
package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.view.View;

class DismissCancelClickListener implements View.OnClickListener
{
    final Xpoetrasajx1 homeActivity;
    private final Dialog dialog;

    DismissCancelClickListener(Xpoetrasajx1 homeActivity, Dialog dialog)
    {
        this.homeActivity = homeActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // cancel() fires the dialog's cancel listener first, then dismisses, so cancel-specific
        // cleanup runs here.
        this.dialog.cancel();
    }
}
