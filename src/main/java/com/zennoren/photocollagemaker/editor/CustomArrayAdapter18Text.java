package com.zennoren.photocollagemaker.editor;

import android.content.Context;

/**
 * MainActivity1Text's shape frame list: the frames of CustomArrayAdapter18.
 */
public class CustomArrayAdapter18Text extends CustomArrayAdapter18 {
	/**
	 * Adds nothing; the frames and their views come from CustomArrayAdapter18.
	 */
	public CustomArrayAdapter18Text(Context context, String[] values) {
		super(context, values);
	}
}
