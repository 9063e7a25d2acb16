package com.zennoren.photocollagemaker.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/** Movable text sticker: the text is drawn into the sticker's bitmap. Has no listener, so a tap toggles its handles. */
public class StickerTextView1 extends StickerView {

	public StickerTextView1(Context context) {
		super(context);
	}

	public void setText(String text) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// 8dp: the text is 32dp and the bitmap keeps 8dp around it so the white shadow stays
		// inside.
		float pad = 8 * getResources().getDisplayMetrics().density;
		paint.setTextSize(4 * pad);
		paint.setColor(Color.BLACK);
		paint.setShadowLayer(pad / 2, 0, 0, Color.WHITE);
		Paint.FontMetrics m = paint.getFontMetrics();
		// Height from ascent to descent plus the two margins.
		Bitmap bitmap = Bitmap.createBitmap((int) (paint.measureText(text) + 2 * pad),
				(int) (m.descent - m.ascent + 2 * pad), Bitmap.Config.ARGB_8888);
		// ascent is negative, so a baseline at pad - ascent puts the text's top at the margin.
		new Canvas(bitmap).drawText(text, pad, pad - m.ascent, paint);
		setBitmap(bitmap);
	}
}
