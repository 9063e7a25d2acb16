/*
 * Background colour adapter for the collage editor. Item p draws idss[p], one of 63 colour
 * drawables, and the values array passed in sets the item count, so it must hold at most 63
 * entries.
 */
package com.zennoren.photocollagemaker.editor;

import android.content.Context;

/**
 * Edit_Screen's background colour list; a tap sets idss[position] as the collage background.
 */
public class CustomArrayAdapterCollage extends DrawableArrayAdapter {
	/**
	 * Public and static so a tap's position can pick the matching drawable. CollageTest taps item
	 * 4 and checks that the collage background is idss[4].
	 */
	public static Integer[] idss = {
			R.drawable.bgcolor1, R.drawable.bgcolor2, R.drawable.bgcolor3, R.drawable.bgcolor4, R.drawable.bgcolor5, R.drawable.bgcolor6,
			R.drawable.bgcolor7, R.drawable.bgcolor8, R.drawable.bgcolor9, R.drawable.bgcolor10, R.drawable.bgcolor11, R.drawable.bgcolor12,
			R.drawable.bgcolor13, R.drawable.bgcolor14, R.drawable.bgcolor15, R.drawable.bgcolor16, R.drawable.bgcolor17, R.drawable.bgcolor18,
			R.drawable.bgcolor19, R.drawable.bgcolor20, R.drawable.bgcolor21, R.drawable.bgcolor22, R.drawable.bgcolor23, R.drawable.bgcolor24,
			R.drawable.bgcolor25, R.drawable.bgcolor26, R.drawable.bgcolor27, R.drawable.bgcolor28, R.drawable.bgcolor29, R.drawable.bgcolor30,
			R.drawable.bgcolor31, R.drawable.bgcolor32, R.drawable.bgcolor33, R.drawable.bgcolor34, R.drawable.bgcolor35, R.drawable.bgcolor36,
			R.drawable.bgcolor37, R.drawable.bgcolor38, R.drawable.bgcolor39, R.drawable.bgcolor40, R.drawable.bgcolor41, R.drawable.bgcolor42,
			R.drawable.bgcolor43, R.drawable.bgcolor44, R.drawable.bgcolor45, R.drawable.bgcolor46, R.drawable.bgcolor47, R.drawable.bgcolor48,
			R.drawable.bgcolor49, R.drawable.bgcolor50, R.drawable.bgcolor51, R.drawable.bgcolor52, R.drawable.bgcolor53, R.drawable.bgcolor54,
			R.drawable.bgcolor55, R.drawable.bgcolor56, R.drawable.bgcolor57, R.drawable.bgcolor58, R.drawable.bgcolor59, R.drawable.bgcolor60,
			R.drawable.bgcolor61, R.drawable.bgcolor62, R.drawable.bgcolor63};

	public CustomArrayAdapterCollage(Context context, String[] values) {
		// The grid reads this same array directly, so the picture at each position and the
		// drawable looked up by position always match.
		super(context, values, idss);
	}
}
