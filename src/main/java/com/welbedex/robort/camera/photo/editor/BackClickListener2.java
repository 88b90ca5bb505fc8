package com.welbedex.robort.camera.photo.editor;

import android.view.View;

/**
 * Sends a click on to the activity's goBack().
 */
class BackClickListener2 implements View.OnClickListener
{
    final Biosnaiuiosizz1 mainActivity;

    BackClickListener2(Biosnaiuiosizz1 paramAnonymousInteger)
    {
        this.mainActivity = paramAnonymousInteger;
    }

    @Override
    public void onClick(View paramAnonymousView)
    {
        mainActivity.goBack();
    }
}
