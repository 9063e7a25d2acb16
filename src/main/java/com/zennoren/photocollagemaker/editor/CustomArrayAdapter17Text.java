package com.zennoren.photocollagemaker.editor;

import android.content.Context;

/**
 * MainActivity1Text's collage frame list: the frames of CustomArrayAdapter17.
 */
public class CustomArrayAdapter17Text extends CustomArrayAdapter17 {
	/**
	 * Uses CustomArrayAdapter17's array, so changes there show here too.
	 */
	public CustomArrayAdapter17Text(Context context, String[] values) {
		super(context, values);
	}
}
