/*
 * Feeds a list of shadow choices from an int array. The first two cells show fixed images, and the
 * rest fill with their int as a background color. Each cell's view id is its int, which
 * ShadowClickListener passes to onShadowSelected on tap.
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

 public class ShadowAdapter extends BaseAdapter{

		public static String label = "y";		
		
		Context context;
		
		EditorListener listener;
		private int[] items;

		private int layoutId;
		
		public ShadowAdapter(Context context, int layoutId, int[] items, EditorListener listener) {
				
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
			// The item value becomes the view id, so a tapped cell reports its own int. For
			// example, items[4] = 0xFF000000 reports 0xFF000000.
			imageView.setId(items[position]);
			// Positions 0 and 1 show images rather than colors, but on click they still report
			// items[0] and items[1].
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

			imageView.setOnClickListener(new ShadowClickListener(this, imageView));
			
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
