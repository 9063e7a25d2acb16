package com.zennoren.photocollagemaker.editor;

import android.graphics.Bitmap;

/** Blur of a bitmap's ARGB pixels: three box-blur passes across and down, close to a gaussian. */
public class FastBlur {

	/**
	 * Returns the blurred bitmap, a mutable ARGB_8888 one: the input itself when it may be reused
	 * and is mutable, else a copy. A radius below 1 leaves the pixels as they are.
	 */
	public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
		Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable()
				&& sentBitmap.getConfig() == Bitmap.Config.ARGB_8888 ? sentBitmap
				: sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
		if (radius < 1) {
			return bitmap;
		}
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		// Each pass blurs rows from pix into tmp, then columns from tmp back into pix, so after
		// three passes the result is in pix.
		int[] pix = new int[w * h], tmp = new int[w * h];
		bitmap.getPixels(pix, 0, w, 0, 0, w, h);
		for (int pass = 0; pass < 3; pass++) {
			boxBlur(pix, tmp, w, h, radius, 1, w);
			// w and h swap here: there are w columns, each h pixels long.
			boxBlur(tmp, pix, h, w, radius, w, 1);
		}
		bitmap.setPixels(pix, 0, w, 0, 0, w, h);
		return bitmap;
	}

	/**
	 * Averages each pixel with r neighbours on either side along lines of len pixels (edges
	 * repeat). Pixel i of line l is at l * stride + i * step, so step 1 runs along rows and step w
	 * down columns.
	 */
	private static void boxBlur(int[] src, int[] dst, int len, int lines, int r, int step, int stride) {
		// Window width; e.g. r = 2 averages 5 pixels.
		int div = 2 * r + 1;
		for (int l = 0; l < lines; l++) {
			int base = l * stride;
			int[] sum = new int[4];
			// Seeds the sum for pixel 0 with indices -r..r clamped, so the edge pixel counts r + 1
			// times.
			for (int i = -r; i <= r; i++) {
				add(sum, src[base + Math.min(Math.max(i, 0), len - 1) * step], 1);
			}
			for (int i = 0; i < len; i++) {
				// Each channel sum is at most 255 * div, so each quotient fits its 8 bits.
				dst[base + i * step] = sum[0] / div << 24 | sum[1] / div << 16 | sum[2] / div << 8 | sum[3] / div;
				// Slides the window: adds the pixel entering at i + r + 1 and drops the one
				// leaving at i - r.
				add(sum, src[base + Math.min(i + r + 1, len - 1) * step], 1);
				add(sum, src[base + Math.max(i - r, 0) * step], -1);
			}
		}
	}

	private static void add(int[] sum, int pixel, int sign) {
		for (int c = 0; c < 4; c++) {
			// c = 0..3 shifts by 24, 16, 8, 0: alpha, red, green, blue.
			sum[c] += sign * (pixel >>> 24 - 8 * c & 0xff);
		}
	}
}
