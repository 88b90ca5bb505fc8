/*
 * Adapts an array of font asset paths to a grid. Each cell shows a sample text in that typeface
 * and is wired to a TagClickListener, which gets this adapter and the cell's TextView.
 */
package com.welbedex.robort.camera.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontAdapter extends BaseAdapter {
	
	Context context;
	private int layoutId;
	/**
	 * Asset-relative font file paths; their count sets the number of cells.
	 */
	private String[] paths;
	private DisplayImageOptions options;
	StickerSelectListener listener;
    public static String defaultValue = "y";	
	
	public FontAdapter(Context context, int layoutId, String[] paths, StickerSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.layoutId = layoutId;
		this.paths = paths;
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.fotolod1)
		.showImageOnFail(android.R.drawable.ic_menu_gallery)
		.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.build();
	}
	
	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh cell is inflated on every call, and convertView is not reused.
			View view = LayoutInflater.from(context).inflate(R.layout.cdertysper, parent, false);
		    
			TextView fontSample = view.findViewById(R.id.tatoo_txts);
			
			// The font path is stored as the view's tag together with the matching typeface, so
			// the click listener can read which font was picked.
			fontSample.setTag(paths[position]);
			// Typeface.createFromAsset loads the font from the app's assets on each bind and
			// throws if the path does not name a readable font.
			fontSample.setTypeface(Typeface.createFromAsset(context.getAssets(), paths[position]));
		    
		    fontSample.setOnClickListener(new TagClickListener(this, fontSample));
		    
		    return view;
	    
		}
	
	@Override
	public int getCount() {
		return paths.length;
	}

	@Override
	public Object getItem(int position) {
		// No item objects or ids are exposed; cells carry their data in their tags.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

}
