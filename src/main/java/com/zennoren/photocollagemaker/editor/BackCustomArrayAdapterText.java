/*
 * Supplies the drawable list for a background picker by pairing the caller's labels with a fixed
 * table of 69 image resources and handing both to DrawableArrayAdapter.
 */
package com.zennoren.photocollagemaker.editor;

import android.content.Context;

/**
 * Background list of MainActivity1Text; position 0 stands for plain white, the others are
 * set as the canvas background.
 */
public class BackCustomArrayAdapterText extends DrawableArrayAdapter {
	/**
	 * Holds 69 ids. Index 0 is bgwhite, and index n (n from 1 to 68) is backn, so index 5 gives
	 * back5. The array is public, static and mutable, so any change to it reaches every instance
	 * and every reader.
	 */
	public static Integer[] idss = {
			R.drawable.bgwhite, R.drawable.back1, R.drawable.back2, R.drawable.back3, R.drawable.back4, R.drawable.back5,
			R.drawable.back6, R.drawable.back7, R.drawable.back8, R.drawable.back9, R.drawable.back10, R.drawable.back11,
			R.drawable.back12, R.drawable.back13, R.drawable.back14, R.drawable.back15, R.drawable.back16, R.drawable.back17,
			R.drawable.back18, R.drawable.back19, R.drawable.back20, R.drawable.back21, R.drawable.back22, R.drawable.back23,
			R.drawable.back24, R.drawable.back25, R.drawable.back26, R.drawable.back27, R.drawable.back28, R.drawable.back29,
			R.drawable.back30, R.drawable.back31, R.drawable.back32, R.drawable.back33, R.drawable.back34, R.drawable.back35,
			R.drawable.back36, R.drawable.back37, R.drawable.back38, R.drawable.back39, R.drawable.back40, R.drawable.back41,
			R.drawable.back42, R.drawable.back43, R.drawable.back44, R.drawable.back45, R.drawable.back46, R.drawable.back47,
			R.drawable.back48, R.drawable.back49, R.drawable.back50, R.drawable.back51, R.drawable.back52, R.drawable.back53,
			R.drawable.back54, R.drawable.back55, R.drawable.back56, R.drawable.back57, R.drawable.back58, R.drawable.back59,
			R.drawable.back60, R.drawable.back61, R.drawable.back62, R.drawable.back63, R.drawable.back64, R.drawable.back65,
			R.drawable.back66, R.drawable.back67, R.drawable.back68};

	public BackCustomArrayAdapterText(Context context, String[] values) {
		// Every instance passes this one static array to the superclass, together with the given
		// labels.
		super(context, values, idss);
	}
}
