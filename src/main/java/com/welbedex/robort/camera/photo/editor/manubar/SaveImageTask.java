/*
 * Saves the edited bitmap in the background and then opens the next screen on it. The constructor
 * records the bitmap's size and hands the bitmap to the activity as bitmapToSave. The background
 * step calls the activity's saveBitmapToFile and stores the returned path in outputPath. Back on
 * the UI thread the task hides the progress dialog, starts a media scan of that path, launches
 * Biosnaiuiosic1 with the path as its data and then shows the activity's interstitial ad.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.welbedex.robort.camera.photo.editor.Biosnaiuiosic1;
import com.welbedex.robort.camera.photo.editor.CollageApp;
import com.welbedex.robort.camera.photo.editor.FileNames;

import java.io.File;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    
    private FileNames progressDialog;
    private Context context;
    private int width;
    private int height;   
    final StickerEditorActivity activity;

    @Override
    protected Void doInBackground(Void... params) {
        return saveBitmap(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        launchResultActivity(result);
    }
    
    /**
     * Only the bitmap's size is kept in the task; the bitmap itself is stored in
     * activity.bitmapToSave.
     */
    public SaveImageTask(StickerEditorActivity activity, Context context, Bitmap photoBitmap) {
        this.activity = activity;
        this.context = context;
        width = photoBitmap.getWidth();
        height = photoBitmap.getHeight();
        activity.bitmapToSave = photoBitmap;
    }
    
    @Override
    protected void onPreExecute() {
        progressDialog = new FileNames(context);
        progressDialog.setMessage("Save Photo...");
        progressDialog.show();       
        super.onPreExecute();        
    }
    
    protected Void saveBitmap(Void... params) {
        // A zero width or height skips saving, so outputPath keeps whatever value it had before
        // this task ran.
        if (width != 0 && height != 0) {
            activity.outputPath = activity.saveBitmapToFile();
        }
        return null;        
    }
    
    protected void launchResultActivity(Void result) {
        if (progressDialog != null) {
            progressDialog.hide();
        }        
        CollageApp.launchMode = 2;        
        Intent intent = new Intent(context, Biosnaiuiosic1.class);
        new MediaScanner(activity,
        		activity.getApplicationContext(),
        		new File(activity.outputPath),
        		new Integer(0).toString());
        // Uri.parse on a plain file path gives a URI with a path and no scheme.
        intent.setData(Uri.parse(activity.outputPath));
        context.startActivity(intent);
        // The interstitial ad is shown only after the next activity has been started.
        activity.showInterstitialAd();
        super.onPostExecute(result);
    }   
}
