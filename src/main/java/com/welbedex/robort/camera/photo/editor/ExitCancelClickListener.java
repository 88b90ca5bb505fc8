/*
 * Closes a dialog belonging to a Biosnaiuiosic1 instance when a view is clicked; both references
 * come from the constructor.
 */
package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.view.View;

class ExitCancelClickListener implements View.OnClickListener
{
    final Biosnaiuiosic1 resultActivity;
    private final Dialog dialog;

    ExitCancelClickListener(Biosnaiuiosic1 resultActivity, Dialog dialog)
    {
        this.resultActivity = resultActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // Only the dialog closes; the activity stays open and is not finished here.
        this.dialog.dismiss();
    }
}
