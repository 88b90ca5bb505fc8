package com.welbedex.robort.camera.photo.editor;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog and does nothing else.
 */
class DismissDialogClickListener2 implements View.OnClickListener
{
    final Biosnaiuiosizz1 mainActivity2;
    private final Dialog dialog;

    DismissDialogClickListener2(Biosnaiuiosizz1 paramAnonymousDialog, Dialog paramDialog)
    {
        this.mainActivity2 = paramAnonymousDialog;
        this.dialog = paramDialog;
    }

    @Override
    public void onClick(View paramView)
    {
        this.dialog.dismiss();
    }
}
