/*
 * Click handler that turns the shared CollageApp.stickerBitmap 90 degrees and shows the result in
 * the Copphotos photo view.
 */
package com.welbedex.robort.camera.photo.editor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotatePickedPhotoClickListener implements View.OnClickListener
{
    final Copphotos owner;

    RotatePickedPhotoClickListener(Copphotos owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0F);
            // The rotated copy replaces the static bitmap, so each tap adds 90 degrees and four
            // taps restore the start; e.g. 400x300 becomes 300x400.
            CollageApp.stickerBitmap = Bitmap.createBitmap(CollageApp.stickerBitmap, 0, 0, CollageApp.stickerBitmap.getWidth(), CollageApp.stickerBitmap.getHeight(), matrix, true);
            this.owner.photoView.setImageBitmap(CollageApp.stickerBitmap);
            return;
        }
        catch (Exception e) {}
    }
}
