/*
 * Lists font asset paths, rendering each row's TextView in its own typeface so the row previews
 * the font. The path is stored as the view's tag, and when the row is tapped, FontClickListener
 * hands that tag to the listener's onFontSelected.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.welbedex.robort.camera.photo.editor.R;

 public class FontAdapter extends BaseAdapter
{

	public static String label = "a";		
	private DisplayImageOptions displayOptions;
	Context context;
	
	EditorListener listener;
	private String[] fonts;

	private int layoutId;
	
	public FontAdapter(Context context, int layoutId, String[] fonts, EditorListener listener) {
			
		this.context = context;
		this.listener = listener;
		this.layoutId = layoutId;
		this.fonts = fonts;
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.fotolod1)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new row is inflated on every call, so a typeface is also loaded from assets each time
		// a row is built.
		View view = LayoutInflater.from(context).inflate(R.layout.loadasdz1, parent, false);

		TextView textView = view.findViewById(R.id.prottxtsd);
		
		// The tag carries the asset path to the click listener. If fonts[3] is "fonts/b.ttf", that
		// string is what onFontSelected receives, typed as Object.
		textView.setTag(fonts[position]);		
		// createFromAsset throws if the path does not name a font in the app's assets, so every
		// entry in fonts must be a valid asset path.
		Typeface tf = Typeface.createFromAsset(context.getAssets(), fonts[position]);		
		textView.setTypeface(tf);	
		
		textView.setOnClickListener(new FontClickListener(this, textView));
			
		
		return view;
	}

	@Override
	public int getCount() {
		return fonts.length;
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
