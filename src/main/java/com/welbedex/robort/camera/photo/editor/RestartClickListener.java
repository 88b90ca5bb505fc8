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
        localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // setFlags replaces the flags, so only FLAG_ACTIVITY_CLEAR_TOP remains and the
        // FLAG_ACTIVITY_CLEAR_TASK set above has no effect.
        localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        introAcitvity.startActivity(localIntent);
        introAcitvity.finish();
    }
}
