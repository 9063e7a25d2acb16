package com.zennoren.photocollagemaker.editor;

import android.content.Context;

/**
 * Background list of the photo screens; position 0 stands for the blurred photo, the others
 * are set as the canvas background.
 */
public class BackCustomArrayAdapter extends DrawableArrayAdapter {
	/**
	 * Index i is the drawable at list position i, so bgblur must stay at index 0, the position
	 * that stands for the blurred photo.
	 */
	public static Integer[] idss = {
			R.drawable.bgblur, R.drawable.back1, R.drawable.back2, R.drawable.back3, R.drawable.back4, R.drawable.back5,
			R.drawable.back6, R.drawable.back7, R.drawable.back8, R.drawable.back9, R.drawable.back10, R.drawable.back11,
			R.drawable.back12, R.drawable.back13, R.drawable.back14, R.drawable.back15, R.drawable.back16, R.drawable.back17,
			R.drawable.back18, R.drawable.back19};

	public BackCustomArrayAdapter(Context context, String[] values) {
		super(context, values, idss);
	}
}
