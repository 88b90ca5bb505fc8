package com.welbedex.robort.camera.photo.editor;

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

/**
 * Grid adapter over drawable ids; a click reports the drawable id together with basePath.
 */
public class ImageGridAdapter extends BaseAdapter {
	
	Context context;
	String basePath;
	private int layoutId;
	private int[] imageIds;
	private g_2 imageLoader;
	private d_2 options;
	StickerSelectListener listener;
	
	public ImageGridAdapter(Context context, int layoutId, int[] imageIds, StickerSelectListener listener, String basePath) {
		this.basePath = basePath;
		this.context = context;
		this.listener = listener;
		this.layoutId = layoutId;
		this.imageIds = imageIds;
		imageLoader = g_2.a();
		options = new f_2()
		.b(R.drawable.fotolod1)
		.d(android.R.drawable.ic_menu_gallery)
		.c(android.R.drawable.ic_menu_gallery)
				.a();
	}
	
	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
			View view = LayoutInflater.from(context).inflate(R.layout.cdertysser, parent, false);
		    
			ImageView img = (ImageView) view.findViewById(R.id.tatoo_imgviwes);
			
			
			// The view id is set to the drawable id so the click listener can read it back with
			// getId().
			img.setId(imageIds[position]);
			
			imageLoader.a("drawable://"+imageIds[position], img, options);
		    

	        img.setOnClickListener(new ImageItemClickListener(this, img));
		    
		    return view;
	    
		}

	
	
	public void setData(int[] imageIds, String basePath) { 
		this.imageIds = imageIds;
		this.basePath = basePath;
		// Refreshes the grid after new data is set.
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
