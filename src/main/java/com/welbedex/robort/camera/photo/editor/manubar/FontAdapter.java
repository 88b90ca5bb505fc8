package com.welbedex.robort.camera.photo.editor.manubar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.welbedex.robort.camera.photo.editor.R;

 /**
  * Each cell previews one font by rendering its label text in that typeface.
  */
 public class FontAdapter extends BaseAdapter
{

	public static String label = "a";		
	private d_2 displayOptions;
	Context context;
	
	EditorListener listener;
	private String[] fonts;

	private int columns;
	
	public FontAdapter(Context context, int columns, String[] fonts, EditorListener listener) {
			
		this.context = context;
		this.listener = listener;
		this.columns = columns;
		this.fonts = fonts;
		displayOptions = new f_2().b(R.drawable.fotolod1)
				.d(android.R.drawable.ic_menu_gallery)
				.c(android.R.drawable.ic_menu_gallery).a();
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View v = LayoutInflater.from(context).inflate(R.layout.loadasdz1, parent, false);

		TextView textView = (TextView) v.findViewById(R.id.prottxtsd);
		
		// The tag holds the asset path, which FontClickListener hands to onFontSelected.
		textView.setTag(fonts[position]);		
		// Loads the typeface from assets on every getView call; a bad path throws here.
		Typeface tf = Typeface.createFromAsset(context.getAssets(), fonts[position]);		
		textView.setTypeface(tf);	
		
		textView.setOnClickListener(new FontClickListener(this, textView));
			
		
		return v;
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
