package com.zennoren.photocollagemaker.editor;

/** Two-finger vertical shove detector; the screens only name its listener, so its delta stays 0. */
public class ShoveGestureDetector {

	public static class SimpleOnShoveGestureListener {
		public boolean onShove(ShoveGestureDetector detector) {
			return false;
		}
	}

	/**
	 * Always 0.
	 */
	public float getShovePixelsDelta() {
		return 0f;
	}
}
