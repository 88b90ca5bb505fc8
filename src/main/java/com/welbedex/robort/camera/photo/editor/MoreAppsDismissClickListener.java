package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog and does nothing else.
 */
class MoreAppsDismissClickListener implements View.OnClickListener
{
    final Xpoetrasajx1 splashActivity;
    private final Dialog dialog;

    MoreAppsDismissClickListener(Xpoetrasajx1 paramGoogleAdsInitializationListener, Dialog paramDialog)
    {
        this.splashActivity = paramGoogleAdsInitializationListener;
        this.dialog = paramDialog;
    }

    @Override
    public void onClick(View paramView)
    {
        this.dialog.dismiss();
    }
}
