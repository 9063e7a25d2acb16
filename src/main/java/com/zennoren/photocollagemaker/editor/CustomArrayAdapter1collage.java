/*
 * Texture picker adapter. It hands the 45 texture drawables to DrawableArrayAdapter, which shows
 * item p as idss[p], so the values array passed in sets how many items appear. That array must be
 * no longer than 45, or getView reads past the end of idss.
 */
package com.zennoren.photocollagemaker.editor;

import android.content.Context;

/**
 * Edit_Screen's texture list; a tap sets idss[position] as the collage background.
 */
public class CustomArrayAdapter1collage extends DrawableArrayAdapter {
	/**
	 * Public and static so that a tapped position can be mapped back to its drawable; CollageTest
	 * expects item 2 to become idss[2] as the collage background.
	 */
	public static Integer[] idss = {
			R.drawable.texture1, R.drawable.texture2, R.drawable.texture3, R.drawable.texture4, R.drawable.texture5, R.drawable.texture6,
			R.drawable.texture7, R.drawable.texture8, R.drawable.texture9, R.drawable.texture10, R.drawable.texture11, R.drawable.texture12,
			R.drawable.texture13, R.drawable.texture14, R.drawable.texture15, R.drawable.texture16, R.drawable.texture17, R.drawable.texture18,
			R.drawable.texture19, R.drawable.texture20, R.drawable.texture21, R.drawable.texture22, R.drawable.texture23, R.drawable.texture24,
			R.drawable.texture25, R.drawable.texture26, R.drawable.texture27, R.drawable.texture28, R.drawable.texture29, R.drawable.texture30,
			R.drawable.texture31, R.drawable.texture32, R.drawable.texture33, R.drawable.texture34, R.drawable.texture35, R.drawable.texture36,
			R.drawable.texture37, R.drawable.texture38, R.drawable.texture39, R.drawable.texture40, R.drawable.texture41, R.drawable.texture42,
			R.drawable.texture43, R.drawable.texture44, R.drawable.texture45};

	public CustomArrayAdapter1collage(Context context, String[] values) {
		// The same array object is passed, not a copy, so the grid and idss always agree.
		super(context, values, idss);
	}
}
