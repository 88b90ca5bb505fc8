package com.welbedex.robort.camera.photo.editor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

/**
 * Replaces the shared sticker bitmap with a copy turned 90 degrees clockwise and shows it. Each
 * click adds another quarter turn.
 */
class RotateClickListener2 implements View.OnClickListener
{
    final Copphotos mainActivity2;

    RotateClickListener2(Copphotos paramAnonymousActivity2)
    {
        this.mainActivity2 = paramAnonymousActivity2;
    }

    @Override
    public void onClick(View paramView)
    {
        try
        {
            Matrix localMatrix = new Matrix();
            localMatrix.postRotate(90.0F);
            // If the bitmap is null or creation fails, the exception is swallowed and the old
            // image stays.
            CollageApp.stickerBitmap = Bitmap.createBitmap(CollageApp.stickerBitmap, 0, 0, CollageApp.stickerBitmap.getWidth(), CollageApp.stickerBitmap.getHeight(), localMatrix, true);
            this.mainActivity2.photoView.setImageBitmap(CollageApp.stickerBitmap);
            return;
        }
        catch (Exception localException) {}
    }
}
