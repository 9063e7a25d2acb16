package com.zennoren.photocollagemaker.editor;

import android.content.Context;

/**
 * Filter list of MainActivity1; position p applies FilterEffect with fliteredColorMatrix p
 * (blue-sharp grey, greyscale, black and white, invert, old expired, green inover, red, yellow, blue, green).
 */
public class FilterCustomArrayAdapter extends DrawableArrayAdapter {
	/**
	 * Entry p previews the filter that position p applies, so keep the order in step.
	 */
	public static Integer[] idss = {
			R.drawable.filter1, R.drawable.filter2, R.drawable.filter3, R.drawable.filter4, R.drawable.filter5, R.drawable.filter6,
			R.drawable.filter7, R.drawable.filter8, R.drawable.filter9, R.drawable.filter10};

	public FilterCustomArrayAdapter(Context context, String[] values) {
		super(context, values, idss);
	}
}
