/*
 * ArrayAdapter that shows PhotoItem objects as rows with a square thumbnail and a title. Each
 * getView inflates a new row, sizes the image from the screen width and asks the shared
 * ImageLoader to load the file, with placeholders for loading, failure and empty URIs. setItems
 * swaps the list, and releaseLoader stops the loader and clears its caches.
 */
package com.welbedex.robort.camera.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

//adapter showing photo thumbnails with their titles
public class TattooAdapter extends ArrayAdapter {
    public static String adapterTag = "r";
    /**
     * getView and getCount read this list; the superclass keeps the list from the constructor, so
     * setItems replaces only this reference.
     */
    private ArrayList items;
    Context context;
    private int layoutResId;
    private Context appContext;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public TattooAdapter(Context ctx, int res, ArrayList objects) {
        super(ctx, res, objects);
        this.context = ctx;
        this.items = new ArrayList();
        this.layoutResId = res;
        this.appContext = ctx;
        this.items = objects;
        imageLoader = ImageLoader.getInstance();
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.fotolod1).showImageOnFail(android.R.drawable.ic_menu_gallery).
                showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int pos, View rowView, ViewGroup parent) {
        rowView = LayoutInflater.from(this.context).inflate(R.layout.cdertysqer, parent, false);
        ImageView imgView = rowView.findViewById(R.id.tatoo_imgvws);
        TextView titleText = rowView.findViewById(R.id.tatoo_txtsvwer);
        // With Xpoetrasajx1.screenWidth at 1080 this is 432, giving 432-pixel square thumbnails.
        double thumbSize = (Xpoetrasajx1.screenWidth / 2.5);
        imgView.getLayoutParams().width = (int) thumbSize;
        imgView.getLayoutParams().height = (int) thumbSize;
        PhotoItem item = (PhotoItem) this.items.get(pos);
        titleText.setText(item.getTitle());
        imageLoader.displayImage("file://" + item.getPath(), imgView, displayOptions);
        return rowView;
    }

    public void releaseLoader() {
        imageLoader.stop();
        imageLoader.clearMemoryCache();
        // The loader is a shared singleton, so this clears cached images for all its users, not
        // just this adapter.
        imageLoader.clearDiskCache();
    }

    public void setItems(ArrayList defaultItems) {
        items = defaultItems;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }
}
