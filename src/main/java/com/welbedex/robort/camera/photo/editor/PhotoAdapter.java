/*
 * Feeds the picker's photo grid. Each new cell inflates a layout once, then asks the picker's
 * ImageLoader to load the file at the matching index of the picker's photoPaths into the cell's
 * image view, using the picker's display options. The count also comes from the picker's list, not
 * from the list given to the constructor, which loadPhotos makes the same list.
 */
package com.welbedex.robort.camera.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public class PhotoAdapter extends BaseAdapter {
    CompoundButton.OnCheckedChangeListener checkListener = new PhotoCheckListener(
            this);
    Context context;
    LayoutInflater inflater;
    ArrayList items;
    final ConfigStrings owner;
    /**
     * Keyed by the Integer tag of a compound button and written by PhotoCheckListener.
     */
    SparseBooleanArray checkedStates;

    public PhotoAdapter(ConfigStrings owner, Context context, ArrayList items) {
        this.owner = owner;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.checkedStates = new SparseBooleanArray();
        this.items = new ArrayList();
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.owner.photoPaths.size();
    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the id, so ids stay stable only while photoPaths is unchanged.
        return position;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is, and only a missing cell is inflated.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.cdertysrer, null);
        }

        this.owner.imageLoader
                .displayImage("file://" + this.owner.photoPaths.get(position),
                        (ImageView) convertView
                                .findViewById(R.id.tatoo_imgviwes),
                        this.owner.displayOptions,
                        new PhotoLoadListener(this));
        return convertView;
    }
}
