/*
 * Click handler that holds an Xzplopldfvbr1 reference and ends that activity on any click.
 */
package com.welbedex.robort.camera.photo.editor;

import android.view.View;

/**
 * Finishes the exit screen.
 */
class FinishActivityClickListener implements View.OnClickListener
{
    final Xzplopldfvbr1 exitActivity;

    FinishActivityClickListener(Xzplopldfvbr1 exitActivity)
    {
        this.exitActivity = exitActivity;
    }

    @Override
    public void onClick(View v)
    {
        // finish() closes only this activity; others still on the back stack remain.
        this.exitActivity.finish();
    }
}
