package com.welbedex.robort.camera.photo.editor;

import android.view.View;

/**
 * Finishes the intro activity.
 */
class FinishActivityClickListener implements View.OnClickListener
{
    final IntroActivity introAcitvity;

    FinishActivityClickListener(IntroActivity paramGoogleAdsInitializationListener)
    {
        this.introAcitvity = paramGoogleAdsInitializationListener;
    }

    @Override
    public void onClick(View paramView)
    {
        this.introAcitvity.finish();
    }
}
