package com.zennoren.photocollagemaker.editor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

/**
 * Base of the picker adapters: one item per entry of the String[] given, each shown as a 64dp
 * square ImageView of the drawable at the same position in ids.
 */
public class DrawableArrayAdapter extends ArrayAdapter<String> {
	Integer[] ids;

	public DrawableArrayAdapter(Context context, String[] values, Integer[] ids) {
		// Resource 0 because getView builds its own ImageViews; the strings are only counted.
		super(context, 0, values);
		this.ids = ids;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is a view this getView returned before, so the cast holds.
		ImageView image = (ImageView) convertView;
		if (image == null) {
			float density = getContext().getResources().getDisplayMetrics().density;
			image = new ImageView(getContext());
			image.setLayoutParams(new AbsListView.LayoutParams((int) (64 * density), (int) (64 * density)));
			image.setPadding((int) (4 * density), (int) (4 * density), (int) (4 * density), (int) (4 * density));
			image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		// Runs for recycled views too, so a reused ImageView shows this position's drawable.
		image.setImageResource(ids[position]);
		return image;
	}
}
