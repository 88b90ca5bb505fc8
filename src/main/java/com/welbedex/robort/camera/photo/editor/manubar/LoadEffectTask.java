package com.welbedex.robort.camera.photo.editor.manubar;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.welbedex.robort.camera.photo.editor.effects.EffectDescriptor;

/**
 * Renders one effect in the background and hands the result to preview, showing a loading
 * dialog in the meantime.
 */
class LoadEffectTask extends AsyncTask<EffectDescriptor, Void, Bitmap>
{
    private LoadingDialog loadingDialog;
    final Xpoetrasajp1 activity;

    @Override
    protected Bitmap doInBackground(EffectDescriptor... params) {
        return applyEffect(params);
    }

    @Override
    protected void onPostExecute(Bitmap photo) {
        showResult(photo);
    }

    LoadEffectTask(Xpoetrasajp1 activity) {
        this.activity = activity;
    }

    // Run in UI thread
    @Override
    protected void onPreExecute() {
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.showMessage("Loading Photo Effect...");
        loadingDialog.show();
    }

    // Run in background thread
    protected Bitmap applyEffect(EffectDescriptor... params) {
        // Only params[0] is used. Extra descriptors are ignored, and calling with none throws
        // ArrayIndexOutOfBoundsException.
        return activity.effectFilter.applyFilter(params[0], "0");
    }

    // Run in UI thread
    protected void showResult(Bitmap photo) {
        // A null result leaves preview's bitmap unchanged, but the dialog is still dismissed.
        if (null != photo) {
            activity.preview.setBitmap(photo);
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
