package com.welbedex.robort.camera.photo.editor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

/**
 * Starts Xpoetrasajx1 and then finishes the exit screen.
 */
class RestartClickListener implements View.OnClickListener
{
    final Xzplopldfvbr1 exitActivity;

    RestartClickListener(Xzplopldfvbr1 exitActivity)
    {
        this.exitActivity = exitActivity;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v)
    {
        Intent intent = new Intent(exitActivity, Xpoetrasajx1.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // setFlags replaces the flags, so only FLAG_ACTIVITY_CLEAR_TOP remains and the
        // FLAG_ACTIVITY_CLEAR_TASK set above has no effect.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        exitActivity.startActivity(intent);
        exitActivity.finish();
    }
}
