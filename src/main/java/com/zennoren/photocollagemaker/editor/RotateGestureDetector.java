package com.zennoren.photocollagemaker.editor;

import android.content.Context;

/** Two-finger rotation detector the screens create; no touch events are fed to it, so its delta stays 0. */
public class RotateGestureDetector {

	public static class SimpleOnRotateGestureListener {
		public boolean onRotate(RotateGestureDetector detector) {
			return false;
		}
	}

	public RotateGestureDetector(Context context, SimpleOnRotateGestureListener listener) {
	}

	public float getRotationDegreesDelta() {
		// Always 0, so a caller that adds this never rotates anything.
		return 0f;
	}
}
