package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.view.View;

/**
 * Cancels the dialog, so its cancel listener fires as well.
 */
class DismissCancelClickListener implements View.OnClickListener
{
    final Xpoetrasajx1 splashActivity1;
    private final Dialog dialog1;

    DismissCancelClickListener(Xpoetrasajx1 paramGoogleAdsInitializationListener, Dialog paramDialog)
    {
        this.splashActivity1 = paramGoogleAdsInitializationListener;
        this.dialog1 = paramDialog;
    }

    @Override
    public void onClick(View paramView)
    {
        this.dialog1.cancel();
    }
}
