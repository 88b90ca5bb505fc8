/*
 * Feeds a list of frame choices from an int array. The first two cells show fixed images, and the
 * rest fill with their int as a background color. Each cell's view id is its int, which
 * FrameClickListener sends to onFrameSelected when the cell is tapped.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welbedex.robort.camera.photo.editor.R;

public class FrameAdapter extends BaseAdapter{

	public static  String label = "m";		
	Context context;
	
	EditorListener listener;
	private int[] items;

	private int layoutId;
	
	public FrameAdapter(Context context, int layoutId, int[] items, EditorListener listener) {
			
		this.context = context;
		this.listener = listener;
		this.layoutId = layoutId;
		this.items = items;

	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = LayoutInflater.from(context).inflate(R.layout.loadxasdc1, parent, false);

		ImageView imageView = view.findViewById(R.id.pothotoirds);
		// The id comes from items so that a click can report it. Two equal entries give two cells
		// that report the same value.
		imageView.setId(items[position]);
		// Positions 0 and 1 are image cells, not swatches. From position 2 on, an entry such as
		// items[2] = 0xFF00FF00 is drawn as that ARGB fill.
		if(position == 0)
		{
			imageView.setImageResource(R.drawable.fontticpas);
		}
		else if(position == 1)
		{
			imageView.setImageResource(R.drawable.txtpltfont);
		}
		else
		{
			imageView.setBackgroundColor(items[position]);
		}

		imageView.setOnClickListener(new FrameClickListener(this, imageView));
		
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

	@Override
	public long getItemId(int position) {
		return 0;
	}
}
