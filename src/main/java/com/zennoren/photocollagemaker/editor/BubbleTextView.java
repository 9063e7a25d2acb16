package com.zennoren.photocollagemaker.editor;

import android.content.Context;

/** Speech-bubble sticker; the screens only hold a (never assigned) field of it and call setInEdit. */
public class BubbleTextView extends StickerView {

	/**
	 * Adds nothing of its own; all behaviour comes from StickerView.
	 */
	public BubbleTextView(Context context) {
		super(context);
	}
}
