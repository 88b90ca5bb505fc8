/*
 * Click handler that keeps a Biosnaiuiosizz1 reference from construction and calls into it on
 * every click.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.View;

/**
 * Sends a click on to the activity's showPromoDialog().
 */
class BackClickListener2 implements View.OnClickListener
{
    final Biosnaiuiosizz1 creationsActivity;

    BackClickListener2(Biosnaiuiosizz1 creationsActivity)
    {
        this.creationsActivity = creationsActivity;
    }

    @Override
    public void onClick(View v)
    {
        // The clicked view is ignored, so any view sharing this listener opens the same dialog.
        creationsActivity.showPromoDialog();
    }
}
