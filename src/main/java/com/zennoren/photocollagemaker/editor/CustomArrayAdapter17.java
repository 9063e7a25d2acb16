package com.zennoren.photocollagemaker.editor;

import android.content.Context;

/**
 * Collage frame list of the photo screens; position 0 means no frame, others are overlays
 * whose cells are transparent.
 */
public class CustomArrayAdapter17 extends DrawableArrayAdapter {
	/**
	 * noframe stays at index 0 for the no-frame position; cframe1 to cframe23 follow, and
	 * CustomArrayAdapter17Text shows this same array.
	 */
	public static Integer[] idss = {
			R.drawable.noframe, R.drawable.cframe1, R.drawable.cframe2, R.drawable.cframe3, R.drawable.cframe4, R.drawable.cframe5,
			R.drawable.cframe6, R.drawable.cframe7, R.drawable.cframe8, R.drawable.cframe9, R.drawable.cframe10, R.drawable.cframe11,
			R.drawable.cframe12, R.drawable.cframe13, R.drawable.cframe14, R.drawable.cframe15, R.drawable.cframe16, R.drawable.cframe17,
			R.drawable.cframe18, R.drawable.cframe19, R.drawable.cframe20, R.drawable.cframe21, R.drawable.cframe22, R.drawable.cframe23};

	public CustomArrayAdapter17(Context context, String[] values) {
		super(context, values, idss);
	}
}
