package com.zennoren.photocollagemaker.editor;

import android.content.Context;
import android.graphics.Bitmap;

/** Sticker of MainActivity1Text: from a resource or a ready bitmap (the masked letter photo). */
public class StickerViewStickersText extends StickerView {

	/**
	 * Fixes S so onEdit and onTop receive a StickerViewStickersText.
	 */
	public interface OperationListener extends StickerView.Listener<StickerViewStickersText> {
	}

	public StickerViewStickersText(Context context) {
		super(context);
	}

	public void setOperationListener(OperationListener listener) {
		setListener(listener);
	}

	/**
	 * The bitmap is placed afresh, centred and scaled, on the next draw.
	 */
	public void setImageBit(Bitmap bitmap) {
		setBitmap(bitmap);
	}
}
