package com.welbedex.robort.camera.photo.editor;

import android.view.View;

/**
 * Finishes the exit screen.
 */
class FinishActivityClickListener implements View.OnClickListener
{
    final Xzplopldfvbr1 introAcitvity;

    FinishActivityClickListener(Xzplopldfvbr1 paramGoogleAdsInitializationListener)
    {
        this.introAcitvity = paramGoogleAdsInitializationListener;
    }

    @Override
    public void onClick(View paramView)
    {
        this.introAcitvity.finish();
    }
}
