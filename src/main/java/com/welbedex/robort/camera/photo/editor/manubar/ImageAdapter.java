/*
 * Shows a list of drawable resources, loading each into its cell through Universal Image Loader. A
 * placeholder appears while loading, and a fallback icon appears on failure or for an empty URI.
 * Each cell's view id is set to its resource id, and ImageClickListener passes that id to
 * onImageSelected. setItems swaps the whole array and refreshes the list.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welbedex.robort.camera.photo.editor.R;

public class ImageAdapter extends BaseAdapter{

	private DisplayImageOptions displayOptions;

	Context context;
	
	EditorListener listener;
	private int[] items;
	private ImageLoader imageLoader;

	private int layoutId;
	
	public ImageAdapter(Context context, int layoutId, int[] items, EditorListener listener) {
			
		this.context = context;
		this.listener = listener;
		this.layoutId = layoutId;
		this.items = items;
		// This is the library's shared singleton, which the library expects to be initialised with
		// a configuration before displayImage runs.
		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.fotolod1)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = LayoutInflater.from(context).inflate(R.layout.loadxasdc1, parent, false);

		ImageView imageView = view.findViewById(R.id.pothotoirds);
		imageView.setId(items[position]);
		imageLoader.displayImage("drawable://" + items[position], imageView, displayOptions);
		imageView.setOnClickListener(new ImageClickListener(this, imageView));
		
		return view;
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
	 * Stores the new array as given, not copied, then calls notifyDataSetChanged so the list
	 * redraws with the new count and cells.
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
