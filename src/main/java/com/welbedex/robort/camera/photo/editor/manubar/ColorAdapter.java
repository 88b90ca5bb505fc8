/*
 * Feeds a list with one tappable swatch per int in items. The first cell shows a fixed image, and
 * the rest fill with their int as a background color. Each swatch's view id is set to its int, and
 * a ColorClickListener reads that id back and passes it to the listener's onColorSelected.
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

 public class ColorAdapter extends BaseAdapter{

		public static String label = "s";		
		
		Context context;
		
		EditorListener listener;
		private int[] items;

		private int layoutId;
		
		public ColorAdapter(Context context, int layoutId, int[] items, EditorListener listener) {
				
			this.context = context;
			this.listener = listener;
			this.layoutId = layoutId;
			this.items = items;

		}

		@SuppressLint("ViewHolder")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// A new row is inflated on every call instead of reusing convertView, so each row is
			// built from scratch.
			View view = LayoutInflater.from(context).inflate(R.layout.loadxasdc1, parent, false);

			ImageView imageView = view.findViewById(R.id.pothotoirds);
			// The item value doubles as the view id, which is how the click listener recovers the
			// chosen color. For example, items[2] = 0xFFFF0000 makes that swatch report
			// 0xFFFF0000.
			imageView.setId(items[position]);
			// Position 0 shows an image instead of a color fill, but on click it still reports
			// items[0].
			if(position == 0)
			{
				imageView.setImageResource(R.drawable.txtpltfont);
			}
			else
			{
				imageView.setBackgroundColor(items[position]);
			}

			imageView.setOnClickListener(new ColorClickListener(this, imageView));
			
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
