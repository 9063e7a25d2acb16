package com.zennoren.photocollagemaker.editor;

import android.content.Context;
import android.graphics.PointF;

/** Drag detector the screens create; no touch events are fed to it, so its focus delta stays (0, 0). */
public class MoveGestureDetector {

	public static class SimpleOnMoveGestureListener {
		public boolean onMove(MoveGestureDetector detector) {
			return false;
		}
	}

	public MoveGestureDetector(Context context, SimpleOnMoveGestureListener listener) {
	}

	public PointF getFocusDelta() {
		// A new zero point on each call, so a caller may change it.
		return new PointF();
	}
}
