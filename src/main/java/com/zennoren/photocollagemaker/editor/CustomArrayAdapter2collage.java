/*
 * Sticker grid adapter for the collage editor. Each item p shows idss[p] through
 * DrawableArrayAdapter, and the count comes from the values array given, which must not exceed the
 * 73 entries here. CollageTest taps item 0 or 1 and expects a new sticker to appear as the
 * canvas's last child.
 */
package com.zennoren.photocollagemaker.editor;

import android.content.Context;

/**
 * Edit_Screen's sticker grid; a tap adds idss[position] as a sticker.
 */
public class CustomArrayAdapter2collage extends DrawableArrayAdapter {
	/**
	 * The order here is the grid order, indices 0 to 72. Inserting an entry shifts every later
	 * position, so a position used elsewhere would then name a different sticker.
	 */
	public static Integer[] idss = {
			R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3, R.drawable.sticker4, R.drawable.sticker5, R.drawable.sticker6,
			R.drawable.sticker7, R.drawable.sticker8, R.drawable.sticker9, R.drawable.sticker10, R.drawable.sticker11, R.drawable.sticker12,
			R.drawable.sticker13, R.drawable.sticker14, R.drawable.sticker15, R.drawable.sticker16, R.drawable.sticker17, R.drawable.sticker18,
			R.drawable.sticker19, R.drawable.sticker20, R.drawable.sticker21, R.drawable.sticker22, R.drawable.sticker23, R.drawable.sticker24,
			R.drawable.sticker25, R.drawable.sticker26, R.drawable.sticker27, R.drawable.sticker28, R.drawable.sticker29, R.drawable.sticker30,
			R.drawable.sticker31, R.drawable.sticker32, R.drawable.sticker33, R.drawable.sticker34, R.drawable.sticker35, R.drawable.sticker36,
			R.drawable.sticker37, R.drawable.sticker38, R.drawable.sticker39, R.drawable.sticker40, R.drawable.sticker41, R.drawable.sticker42,
			R.drawable.sticker43, R.drawable.sticker44, R.drawable.sticker45, R.drawable.sticker46, R.drawable.sticker47, R.drawable.sticker48,
			R.drawable.sticker49, R.drawable.sticker50, R.drawable.sticker51, R.drawable.sticker52, R.drawable.sticker53, R.drawable.sticker54,
			R.drawable.sticker55, R.drawable.sticker56, R.drawable.sticker57, R.drawable.sticker58, R.drawable.sticker59, R.drawable.sticker60,
			R.drawable.sticker61, R.drawable.sticker62, R.drawable.sticker63, R.drawable.sticker64, R.drawable.sticker65, R.drawable.sticker66,
			R.drawable.sticker67, R.drawable.sticker68, R.drawable.sticker69, R.drawable.sticker70, R.drawable.sticker71, R.drawable.sticker72,
			R.drawable.sticker73};

	/**
	 * For example, new String[73] shows all stickers. A values array of length 74 would make
	 * getView ask for idss[73], which does not exist.
	 */
	public CustomArrayAdapter2collage(Context context, String[] values) {
		super(context, values, idss);
	}
}
