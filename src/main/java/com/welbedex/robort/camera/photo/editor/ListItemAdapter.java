package com.welbedex.robort.camera.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid of text colours: position 0 shows the palette icon, later positions show their colour. Each
 * cell's id carries its colour, which a tap reports to the selection listener.
 */
public class ListItemAdapter extends BaseAdapter {

	/**
	 * One part of PathConstants.basePath; it is empty.
	 */
	public static String pathPrefix = "";

	StickerSelectListener selectionListener;
	private Context context;
	private int layoutId;
	private int[] ids;

	public ListItemAdapter(Context context, int layoutId, int[] ids, StickerSelectListener listener) {
		this.context = context;
		this.layoutId = layoutId;
		this.ids = ids;
		this.selectionListener = listener;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// No view recycling: a fresh cell is inflated on every call, so the id and colour set
		// below always start from the layout.
		View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
		ImageView imageView = view.findViewById(R.id.tatoo_imgviwes);
		// The view id is replaced by the colour value, which the click listener reads back. Two
		// cells with the same colour therefore share an id.
		imageView.setId(ids[position]);
		// Position 0 gets only the icon and no background colour.
		if (position == 0) {
			imageView.setImageResource(R.drawable.txtpltfont);
		} else {
			imageView.setBackgroundColor(ids[position]);
		}
		imageView.setOnClickListener(new ImageClickListener(this, imageView));
		return view;
	}

	@Override
	public int getCount() {
		return ids.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
}
