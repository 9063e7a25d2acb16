/*
 * Sticker grid adapter of the letter-photo screen. It keeps CustomArrayAdapter1's behaviour for
 * every category and only swaps the drawable list to Cat20 when the category passed in is 19.
 */
package com.zennoren.photocollagemaker.editor;

import android.content.Context;

/**
 * Sticker grid of MainActivity1Text: the categories of CustomArrayAdapter1 plus category 19, Cat20.
 */
public class CustomArrayAdapter1Text extends CustomArrayAdapter1 {
	/**
	 * The 34 drawables shown for category 19. Being public and static, this array is one shared
	 * object, so a write through any reference changes it for every adapter that uses it.
	 */
	public static Integer[] Cat20 = {
			R.drawable.cat20_1, R.drawable.cat20_2, R.drawable.cat20_3, R.drawable.cat20_4, R.drawable.cat20_5, R.drawable.cat20_6,
			R.drawable.cat20_7, R.drawable.cat20_8, R.drawable.cat20_9, R.drawable.cat20_10, R.drawable.cat20_11, R.drawable.cat20_12,
			R.drawable.cat20_13, R.drawable.cat20_14, R.drawable.cat20_15, R.drawable.cat20_16, R.drawable.cat20_17, R.drawable.cat20_18,
			R.drawable.cat20_19, R.drawable.cat20_20, R.drawable.cat20_21, R.drawable.cat20_22, R.drawable.cat20_23, R.drawable.cat20_24,
			R.drawable.cat20_25, R.drawable.cat20_26, R.drawable.cat20_27, R.drawable.cat20_28, R.drawable.cat20_29, R.drawable.cat20_30,
			R.drawable.cat20_31, R.drawable.cat20_32, R.drawable.cat20_33, R.drawable.cat20_34};

	public CustomArrayAdapter1Text(Context context, String[] values, int category) {
		super(context, values, category);
		// This runs after the parent constructor, so this assignment replaces whatever ids the
		// parent stored for category 19; any other category keeps the parent's choice.
		if (category == 19) {
			ids = Cat20;
		}
	}
}
