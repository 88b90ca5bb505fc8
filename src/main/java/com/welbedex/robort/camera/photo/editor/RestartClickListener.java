package com.welbedex.robort.camera.photo.editor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

/**
 * Starts Xpoetrasajx1 and then finishes the exit screen.
 */
class RestartClickListener implements View.OnClickListener
{
    final Xzplopldfvbr1 introAcitvity;

    RestartClickListener(Xzplopldfvbr1 paramGoogleAdsInitializationListener)
    {
        this.introAcitvity = paramGoogleAdsInitializationListener;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View paramView)
    {
        Intent localIntent = new Intent(introAcitvity, Xpoetrasajx1.class);
        localIntent.setFlags(32768);
        // setFlags replaces the flags, so only 67108864 (FLAG_ACTIVITY_CLEAR_TOP) remains and the
        // 32768 set above has no effect.
        localIntent.setFlags(67108864);
        introAcitvity.startActivity(localIntent);
        introAcitvity.finish();
    }
}
