/*
 * Ad listener tied to an Xpoetrasajx1 instance whose onAdClosed handler is empty, so closing an ad
 * triggers nothing.
 */
package com.welbedex.robort.camera.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener
{
    final Xpoetrasajx1 homeActivity;

    AdClosedListener2(Xpoetrasajx1  homeActivity)
    {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onAdClosed()
    {
    }
}
