/*
 * Grid adapter over an int array: each cell inflates a layout, and its ImageView id is set to the
 * array value. Positions 0 and 1 show fixed icons, while later positions paint that value as the
 * background colour. Each tap reports the value to StickerSelectListener through
 * TattooClickListener.
 */
package com.welbedex.robort.camera.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class TattooGridAdapter extends BaseAdapter {

	/**
	 * Each entry serves both as the cell's view id and, from position 2 on, as its ARGB background
	 * colour.
	 */
	private int[] ids;
	StickerSelectListener listener;

	Context context;

	private int layoutId;
	private DisplayImageOptions options;

	private ImageLoader imageLoader;

	public TattooGridAdapter(Context context, int layoutId, int[] ids,
			StickerSelectListener listener) {

		this.context = context;
		this.listener = listener;

		this.layoutId = layoutId;
		this.ids = ids;

		imageLoader = ImageLoader.getInstance();

		// Image options show a loading drawable during loads and the gallery icon on failure or
		// for an empty URI.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.fotolod1)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.build();

	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new view is inflated on every call; convertView is never reused.
		View v = LayoutInflater.from(context).inflate(R.layout.cdertysser, parent, false);
		ImageView imageView = v.findViewById(R.id.tatoo_imgviwes);

		// Storing the value as the view id lets TattooClickListener read it back; e.g. ids[3] =
		// 0xFFFF0000 paints red and reports that value.
		imageView.setId(ids[position]);

		// The first two cells show fixed icons, the others use the value as a background colour
		if (position == 0) {
			imageView.setImageResource(R.drawable.fontticpas);
		} else if (position == 1) {
			imageView.setImageResource(R.drawable.txtpltfont);

		} else {

			imageView.setBackgroundColor(ids[position]);
		}

		imageView
				.setOnClickListener(new TattooClickListener(this, imageView));

		return v;
	}

	@Override
	public int getCount() {
		// One cell per array entry; an empty array yields an empty grid.
		return ids.length;
	}

	@Override
	public Object getItem(int position) {
		// No item objects are exposed; callers work from positions and the reported values.
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Every position reports id 0, so item ids cannot tell cells apart.
		return 0;
	}
}
