/*
 * Shows an array of drawable resource ids as a grid of images through Universal Image Loader. Each
 * cell sends its id and the current basePath kind string to the StickerSelectListener when tapped.
 * setData swaps the whole set, so one adapter serves every sticker category.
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

public class ImageGridAdapter extends BaseAdapter {
	
	Context context;
	/**
	 * Kind string passed along with each chosen sticker, such as "vectorstrfile" or
	 * "imagestrfile".
	 */
	String basePath;
	private int layoutId;
	private int[] imageIds;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	StickerSelectListener listener;
	
	public ImageGridAdapter(Context context, int layoutId, int[] imageIds, StickerSelectListener listener, String basePath) {
		this.basePath = basePath;
		this.context = context;
		this.listener = listener;
		this.layoutId = layoutId;
		this.imageIds = imageIds;
		imageLoader = ImageLoader.getInstance();
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.fotolod1)
		.showImageOnFail(android.R.drawable.ic_menu_gallery)
		.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.build();
	}
	
	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
			View view = LayoutInflater.from(context).inflate(R.layout.cdertysser, parent, false);
		    
			ImageView img = view.findViewById(R.id.tatoo_imgviwes);
			
			
			// The ImageView's id is replaced with the drawable id, which ImageItemClickListener
			// later reads back as the chosen sticker.
			img.setId(imageIds[position]);
			
			imageLoader.displayImage("drawable://"+imageIds[position], img, options);
		    

	        img.setOnClickListener(new ImageItemClickListener(this, img));
		    
		    return view;
	    
		}

	
	
	/**
	 * Replaces the ids and kind together, and notifyDataSetChanged makes the grid rebind every
	 * visible cell.
	 */
	public void setData(int[] imageIds, String basePath) { 
		this.imageIds = imageIds;
		this.basePath = basePath;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return imageIds.length;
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
