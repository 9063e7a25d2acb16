package com.zennoren.photocollagemaker.editor;

import android.content.Context;

/**
 * MainActivity1Text's frame list: the frames of CustomArrayAdapter16.
 */
public class CustomArrayAdapter16Text extends CustomArrayAdapter16 {
	/**
	 * Uses CustomArrayAdapter16's array, so changes there show here too.
	 */
	public CustomArrayAdapter16Text(Context context, String[] values) {
		super(context, values);
	}
}
