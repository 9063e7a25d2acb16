package com.zennoren.photocollagemaker.editor;

import android.content.Context;

/**
 * Shape frame list of the photo screens; position 0 means no frame, others are overlays with
 * a transparent shaped hole.
 */
public class CustomArrayAdapter18 extends DrawableArrayAdapter {
	/**
	 * Position 0 means no frame, so noframe must stay first; shape1 to shape26 sit at indexes 1 to
	 * 26, 27 entries.
	 */
	public static Integer[] idss = {
			R.drawable.noframe, R.drawable.shape1, R.drawable.shape2, R.drawable.shape3, R.drawable.shape4, R.drawable.shape5,
			R.drawable.shape6, R.drawable.shape7, R.drawable.shape8, R.drawable.shape9, R.drawable.shape10, R.drawable.shape11,
			R.drawable.shape12, R.drawable.shape13, R.drawable.shape14, R.drawable.shape15, R.drawable.shape16, R.drawable.shape17,
			R.drawable.shape18, R.drawable.shape19, R.drawable.shape20, R.drawable.shape21, R.drawable.shape22, R.drawable.shape23,
			R.drawable.shape24, R.drawable.shape25, R.drawable.shape26};

	public CustomArrayAdapter18(Context context, String[] values) {
		super(context, values, idss);
	}
}
