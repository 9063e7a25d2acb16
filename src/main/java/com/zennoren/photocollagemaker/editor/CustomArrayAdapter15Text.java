/*
 * Lists the category thumbnails for a sticker picker and passes them, with the given labels, to
 * DrawableArrayAdapter.
 */
package com.zennoren.photocollagemaker.editor;

import android.content.Context;

/**
 * Sticker category list of MainActivity1Text: the 19 of CustomArrayAdapter15 plus category 20.
 */
public class CustomArrayAdapter15Text extends DrawableArrayAdapter {
	/**
	 * Holds 20 ids: index c is the first sticker of category c+1, so index 0 is cat1_1 and index
	 * 19 is cat20_1.
	 */
	public static Integer[] idss = {
			R.drawable.cat1_1, R.drawable.cat2_1, R.drawable.cat3_1, R.drawable.cat4_1, R.drawable.cat5_1, R.drawable.cat6_1,
			R.drawable.cat7_1, R.drawable.cat8_1, R.drawable.cat9_1, R.drawable.cat10_1, R.drawable.cat11_1, R.drawable.cat12_1,
			R.drawable.cat13_1, R.drawable.cat14_1, R.drawable.cat15_1, R.drawable.cat16_1, R.drawable.cat17_1, R.drawable.cat18_1,
			R.drawable.cat19_1, R.drawable.cat20_1};

	public CustomArrayAdapter15Text(Context context, String[] values) {
		super(context, values, idss);
	}
}
