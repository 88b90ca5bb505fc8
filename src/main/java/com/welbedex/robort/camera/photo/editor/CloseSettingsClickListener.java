package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog and does nothing else.
 */
class CloseSettingsClickListener implements View.OnClickListener
{
    final Biosnaiuiosic1 resultActivity;
    private final Dialog dialog;

    CloseSettingsClickListener(Biosnaiuiosic1 paramGoogleAdsInitializationListener, Dialog paramDialog)
    {
        this.resultActivity = paramGoogleAdsInitializationListener;
        this.dialog = paramDialog;
    }

    @Override
    public void onClick(View paramView)
    {
        this.dialog.dismiss();
    }
}
