package com.welbedex.robort.camera.photo.editor.manubar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.welbedex.robort.camera.photo.editor.R;

/**
 * Grid of drawable resources loaded through the image loader; setItems swaps the whole list.
 */
public class ImageAdapter extends BaseAdapter{

	private d_2 displayOptions;

	Context context;
	
	EditorListener listener;
	private int[] items;
	private g_2 imageLoader;

	private int columns;
	
	public ImageAdapter(Context context, int columns, int[] items, EditorListener listener) {
			
		this.context = context;
		this.listener = listener;
		this.columns = columns;
		this.items = items;
		imageLoader = g_2.a();
		displayOptions = new f_2().b(R.drawable.fotolod1)
				.d(android.R.drawable.ic_menu_gallery)
				.c(android.R.drawable.ic_menu_gallery).a();
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View v = LayoutInflater.from(context).inflate(R.layout.loadxasdc1, parent, false);

		ImageView imageView = (ImageView) v.findViewById(R.id.pothotoirds);
		imageView.setId(items[position]);
		imageLoader.a("drawable://" + items[position], imageView, displayOptions);
		imageView.setOnClickListener(new ImageClickListener(this, imageView));
		
		return v;
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	/**
	 * Replaces the backing array and refreshes the grid; getCount follows the new length.
	 */
	public void setItems(int[] items) 
	{
		this.items = items;
		notifyDataSetChanged();
	}
	
	@Override
	public long getItemId(int position) {
		return 0;
	}
}
