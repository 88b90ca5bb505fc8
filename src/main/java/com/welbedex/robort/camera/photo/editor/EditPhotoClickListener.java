package com.welbedex.robort.camera.photo.editor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the result screen, which shares the current photo, and then shows an ad.
 */
class EditPhotoClickListener implements View.OnClickListener {
    final ImageResultActivity activity;

    EditPhotoClickListener(ImageResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any failure is swallowed, so neither the result screen nor the ad appears.
        try {
            // Sets launch mode 1 before starting the result screen, which can read it from CollageApp.
            CollageApp.launchMode = 1;
            Intent intent = new Intent(this.activity, Biosnaiuiosic1.class);
            intent.setData(Uri.parse(CollageApp.photoPath));
            this.activity.startActivity(intent);
            this.activity.showAd();
        } catch (Exception e) {
        }
    }
}
