/*
 * Fills an album list: each row shows an AlbumItem's name, a white background when that item
 * reports itself selected and transparent otherwise, and a thumbnail loaded from a local file path
 * through the owner's image loader and display options. Row views are recycled, and each keeps an
 * AlbumRowHolder in its tag, so inflation and view lookups run once per row view.
 */
package com.welbedex.robort.camera.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Album list rows: the newest image of each album as thumbnail, its name, and a highlight on the
 * selected album.
 */
public class AlbumAdapterHolder extends BaseAdapter {
    /**
     * Supplies the imageLoader and displayOptions that every row's thumbnail load uses.
     */
    final ConfigStrings owner;
    LayoutInflater inflater;
    /**
     * Raw list: getView casts each element to AlbumItem, so an element of any other type throws
     * ClassCastException when its row is drawn.
     */
    ArrayList items;

    public AlbumAdapterHolder(ConfigStrings owner, Context context, ArrayList items) {
        this.owner = owner;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the items.
        return position;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumRowHolder holder;
        if (convertView == null) {
            // Inflated without a parent; the root of this layout must be a LinearLayout for the
            // cast below.
            convertView = this.inflater.inflate(R.layout.cdertysalbum, null);
            holder = new AlbumRowHolder(this);
            holder.container = (LinearLayout) convertView;
            holder.image = convertView.findViewById(R.id.tatoo_albumimg);
            holder.label = convertView.findViewById(R.id.tatoo_albumtxt);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder set in its tag on first inflation.
            holder = (AlbumRowHolder) convertView.getTag();
        }
        AlbumItem item = (AlbumItem) this.items.get(position);
        holder.label.setText(item.getName());
        // The colour is set on every bind because a recycled row keeps the background of its
        // previous item.
        holder.container.setBackgroundColor(item.isSelected() ? Color.WHITE : Color.TRANSPARENT);
        this.owner.imageLoader.displayImage("file://" + item.thumbnailPath, holder.image,
                this.owner.displayOptions, new ImageLoadCompleteListener(this));
        return convertView;
    }
}
