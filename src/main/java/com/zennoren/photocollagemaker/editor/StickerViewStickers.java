package com.zennoren.photocollagemaker.editor;

import android.content.Context;

/** Picture sticker of Edit_Screen, MainActivity1 and MainActivity1_FirstText; behaviour is in StickerView. */
public class StickerViewStickers extends StickerView {

	/**
	 * Fixes S so onEdit and onTop receive a StickerViewStickers.
	 */
	public interface OperationListener extends StickerView.Listener<StickerViewStickers> {
	}

	public StickerViewStickers(Context context) {
		super(context);
	}

	public void setOperationListener(OperationListener listener) {
		setListener(listener);
	}
}
