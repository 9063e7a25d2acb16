/*
 * Shows a 12 by 6 grid of colour cells drawn by a custom view. Both drawing and touch handling get
 * each cell's colour from colorAt with the same column and row, so the colour reported is the
 * colour drawn in that cell.
 */
package com.zennoren.photocollagemaker.editor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Dialog with a grid of colour swatches: the first row holds the initial colour and greys from
 * white to black, the others twelve hues from light to dark. A tap reports the colour and closes.
 */
public class ColorPickerDialog extends Dialog {

	public interface OnColorSelectedListener {
		void onColorSelected(int color);
	}

	private static final int COLS = 12, ROWS = 6;
	/**
	 * Holds one saturation and value pair for each of rows 1 to 5, which lie below the grey row.
	 * ROWS must stay one more than this array's length.
	 */
	private static final float[][] SAT_VAL = { { 0.3f, 1 }, { 0.6f, 1 }, { 1, 1 }, { 1, 0.7f }, { 1, 0.45f } };

	public ColorPickerDialog(Context context, final int initialColor, final OnColorSelectedListener listener) {
		super(context);
		setTitle("Pick a colour");
		final int cell = (int) (24 * context.getResources().getDisplayMetrics().density);
		View swatches = new View(context) {
			private final Paint paint = new Paint();

			@Override
			protected void onDraw(Canvas canvas) {
				for (int r = 0; r < ROWS; r++) {
					for (int c = 0; c < COLS; c++) {
						paint.setColor(colorAt(initialColor, c, r));
						canvas.drawRect(c * cell, r * cell, (c + 1) * cell, (r + 1) * cell, paint);
					}
				}
			}

			@Override
			public boolean onTouchEvent(MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					// The clamp maps a touch outside the grid onto the nearest edge cell instead
					// of letting it index past the grid.
					int c = Math.min(Math.max((int) event.getX() / cell, 0), COLS - 1);
					int r = Math.min(Math.max((int) event.getY() / cell, 0), ROWS - 1);
					listener.onColorSelected(colorAt(initialColor, c, r));
					dismiss();
				}
				return true;
			}
		};
		setContentView(swatches, new ViewGroup.LayoutParams(cell * COLS, cell * ROWS));
	}

	private static int colorAt(int initialColor, int c, int r) {
		if (r == 0) {
			// Column 0 keeps the initial colour. Columns 1 to 11 step the grey from 255 down to 0,
			// so column 6 gives 255 - 5*255/10 = 128.
			int v = 255 - Math.max(c - 1, 0) * 255 / (COLS - 2);
			return c == 0 ? initialColor : Color.rgb(v, v, v);
		}
		// The hue is 30 degrees per column, so column 4 gives 120, and the row picks the
		// saturation and value.
		return Color.HSVToColor(new float[] { c * 30, SAT_VAL[r - 1][0], SAT_VAL[r - 1][1] });
	}
}
