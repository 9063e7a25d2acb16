package com.zennoren.photocollagemaker.editor;

import android.content.Context;

/** Text sticker the text popups construct but never show; a plain StickerView. */
public class StickerTextView extends StickerView {

	/**
	 * Adds nothing to StickerView.
	 */
	public StickerTextView(Context context) {
		super(context);
	}
}
