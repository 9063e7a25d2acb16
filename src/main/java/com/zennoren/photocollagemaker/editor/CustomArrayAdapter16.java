/*
 * Supplies frame thumbnails for a frame picker by handing the caller's labels and the static frame
 * table to DrawableArrayAdapter.
 */
package com.zennoren.photocollagemaker.editor;

import android.content.Context;

/**
 * Frame list of the photo screens; position 0 means no frame, others are overlays with a
 * transparent middle set on the photo.
 */
public class CustomArrayAdapter16 extends DrawableArrayAdapter {
	/**
	 * Holds 53 ids: index 0 is noframe, and index n (n from 1 to 52) is framen.
	 * CustomArrayAdapter16Text reaches this same array through its constructor, so an edit here
	 * changes both lists.
	 */
	public static Integer[] idss = {
			R.drawable.noframe, R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4, R.drawable.frame5,
			R.drawable.frame6, R.drawable.frame7, R.drawable.frame8, R.drawable.frame9, R.drawable.frame10, R.drawable.frame11,
			R.drawable.frame12, R.drawable.frame13, R.drawable.frame14, R.drawable.frame15, R.drawable.frame16, R.drawable.frame17,
			R.drawable.frame18, R.drawable.frame19, R.drawable.frame20, R.drawable.frame21, R.drawable.frame22, R.drawable.frame23,
			R.drawable.frame24, R.drawable.frame25, R.drawable.frame26, R.drawable.frame27, R.drawable.frame28, R.drawable.frame29,
			R.drawable.frame30, R.drawable.frame31, R.drawable.frame32, R.drawable.frame33, R.drawable.frame34, R.drawable.frame35,
			R.drawable.frame36, R.drawable.frame37, R.drawable.frame38, R.drawable.frame39, R.drawable.frame40, R.drawable.frame41,
			R.drawable.frame42, R.drawable.frame43, R.drawable.frame44, R.drawable.frame45, R.drawable.frame46, R.drawable.frame47,
			R.drawable.frame48, R.drawable.frame49, R.drawable.frame50, R.drawable.frame51, R.drawable.frame52};

	public CustomArrayAdapter16(Context context, String[] values) {
		// Each construction passes the same static array rather than a per-instance list.
		super(context, values, idss);
	}
}
