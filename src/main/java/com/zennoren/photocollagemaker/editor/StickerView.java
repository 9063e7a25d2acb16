package com.zennoren.photocollagemaker.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Base of the movable stickers: a bitmap laid over the whole canvas. Dragging the bitmap moves it
 * and a tap on it is an edit request. While in edit it also shows a frame, a delete handle
 * (top-left) and a rotate/scale handle (bottom-right). Touches outside the bitmap are not taken,
 * so the views below still get them.
 */
public class StickerView extends View {

	/** Callbacks of a sticker, typed on the sticker class S that the screens name. */
	public interface Listener<S extends StickerView> {
		void onDeleteClick();

		void onEdit(S sticker);

		void onTop(S sticker);
	}

	/**
	 * Weak keys let dropped stickers be collected; the static show/hide reaches only those still
	 * held.
	 */
	private static final Set<StickerView> sLive = Collections
			.newSetFromMap(new WeakHashMap<StickerView, Boolean>());
	private static final int NONE = 0, MOVE = 1, ROTATE = 2, DELETE = 3;

	private final Matrix mMatrix = new Matrix();
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private final float mDensity = getResources().getDisplayMetrics().density;
	private final int mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
	private Bitmap mBitmap;
	@SuppressWarnings("rawtypes")
	private Listener mListener;
	/**
	 * Controls start shown; only setControlItemsHidden changes mControlsShown.
	 */
	private boolean mPlaced, mInEdit, mControlsShown = true, mTap;
	private int mMode = NONE;
	private float mDownX, mDownY, mLastX, mLastY;

	public StickerView(Context context) {
		super(context);
		sLive.add(this);
	}

	/**
	 * Shows (true) or hides (false) the frame and handles of every live sticker. The screens pass
	 * their showControls, which is false, to hide them before a capture.
	 */
	public static void setControlItemsHidden(boolean shown) {
		for (StickerView sticker : sLive) {
			sticker.mControlsShown = shown;
			sticker.invalidate();
		}
	}

	public static void setControlItemsVisible() {
		setControlItemsHidden(true);
	}

	public void setImageResource(int resId) {
		setBitmap(BitmapFactory.decodeResource(getResources(), resId));
	}

	protected void setBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
		// A new bitmap is placed afresh, centred and scaled, on the next draw.
		mPlaced = false;
		invalidate();
	}

	protected void setListener(Listener<?> listener) {
		mListener = listener;
	}

	public void setInEdit(boolean inEdit) {
		mInEdit = inEdit;
		invalidate();
	}

	private boolean handlesShown() {
		return mInEdit && mControlsShown;
	}

	/** The bitmap's corners on screen: top-left, top-right, bottom-right, bottom-left. */
	private float[] corners() {
		float w = mBitmap.getWidth(), h = mBitmap.getHeight();
		float[] p = { 0, 0, w, 0, w, h, 0, h };
		mMatrix.mapPoints(p);
		return p;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mBitmap == null) {
			return;
		}
		if (!mPlaced) {
			// Once the view has a size: centred, longer side half the view's shorter side.
			float s = Math.min(getWidth(), getHeight()) / 2f
					/ Math.max(mBitmap.getWidth(), mBitmap.getHeight());
			// E.g. a 1080x1920 view and a 200x100 bitmap: s = 540 / 200 = 2.7, so 540x270 centred.
			mMatrix.setScale(s, s);
			mMatrix.postTranslate((getWidth() - s * mBitmap.getWidth()) / 2,
					(getHeight() - s * mBitmap.getHeight()) / 2);
			mPlaced = true;
		}
		canvas.drawBitmap(mBitmap, mMatrix, mPaint);
		if (!handlesShown()) {
			return;
		}
		float[] p = corners();
		float r = 12 * mDensity;
		mPaint.setStrokeWidth(2 * mDensity);
		mPaint.setColor(Color.GRAY);
		for (int i = 0; i < 8; i += 2) {
			// The (i + 2) % 8 wrap joins the last corner back to the first to close the frame.
			canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], mPaint);
		}
		// Delete at the top-left corner (p[0], p[1]), rotate at the bottom-right (p[4], p[5]);
		// onTouchEvent tests the same two.
		mPaint.setColor(0xFFE53935);
		canvas.drawCircle(p[0], p[1], r, mPaint);
		mPaint.setColor(0xFF1E88E5);
		canvas.drawCircle(p[4], p[5], r, mPaint);
		mPaint.setColor(Color.WHITE);
		float k = r / 2;
		canvas.drawLine(p[0] - k, p[1] - k, p[0] + k, p[1] + k, mPaint);
		canvas.drawLine(p[0] - k, p[1] + k, p[0] + k, p[1] - k, mPaint);
		canvas.drawLine(p[4] - k, p[5] - k, p[4] + k, p[5] + k, mPaint);
		// Stroke for the ring only; fill is restored so the next circles are drawn filled.
		mPaint.setStyle(Paint.Style.STROKE);
		canvas.drawCircle(p[4], p[5], k, mPaint);
		mPaint.setStyle(Paint.Style.FILL);
	}

	private boolean onHandle(float[] p, int i, float x, float y) {
		// 18dp hit radius, wider than the 12dp circle drawn.
		return Math.hypot(x - p[i], y - p[i + 1]) <= 18 * mDensity;
	}

	private boolean onBitmap(float x, float y) {
		Matrix inverse = new Matrix();
		mMatrix.invert(inverse);
		float[] q = { x, y };
		inverse.mapPoints(q);
		return q[0] >= 0 && q[1] >= 0 && q[0] <= mBitmap.getWidth() && q[1] <= mBitmap.getHeight();
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Before the first draw the bitmap has no place, so the touch goes to the views below.
			if (mBitmap == null || !mPlaced) {
				return false;
			}
			float[] p = corners();
			// Handles count only while shown; where both overlap, delete wins.
			if (handlesShown() && onHandle(p, 0, x, y)) {
				mMode = DELETE;
			} else if (handlesShown() && onHandle(p, 4, x, y)) {
				mMode = ROTATE;
			} else if (onBitmap(x, y)) {
				mMode = MOVE;
				mTap = true;
				if (mListener != null) {
					// onTop fires on each press on the bitmap, before it is known whether the
					// touch is a tap.
					mListener.onTop(this);
				}
			} else {
				// false: this gesture is left to the views below.
				return false;
			}
			mDownX = mLastX = x;
			mDownY = mLastY = y;
			return true;
		case MotionEvent.ACTION_MOVE:
			if (mMode == MOVE) {
				// Once the finger has moved past touch slop from the press, the gesture is no
				// longer a tap.
				mTap &= Math.hypot(x - mDownX, y - mDownY) < mTouchSlop;
				mMatrix.postTranslate(x - mLastX, y - mLastY);
			} else if (mMode == ROTATE) {
				// Turn and scale about the centre by how the finger moved around it.
				float[] c = { mBitmap.getWidth() / 2f, mBitmap.getHeight() / 2f };
				mMatrix.mapPoints(c);
				// E.g. the finger going from 100px to 150px from the centre gives s = 1.5.
				float s = (float) (Math.hypot(x - c[0], y - c[1]) / Math.hypot(mLastX - c[0], mLastY - c[1]));
				double turn = Math.atan2(y - c[1], x - c[0]) - Math.atan2(mLastY - c[1], mLastX - c[0]);
				// Scale and turn share the centre, so the centre stays put whatever the order.
				mMatrix.postScale(s, s, c[0], c[1]);
				mMatrix.postRotate((float) Math.toDegrees(turn), c[0], c[1]);
			}
			mLastX = x;
			mLastY = y;
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			// Delete and edit fire on release, not on press.
			if (mMode == DELETE) {
				if (mListener != null) {
					mListener.onDeleteClick();
				} else {
					((ViewGroup) getParent()).removeView(this);
				}
			} else if (mMode == MOVE && mTap) {
				if (mListener != null) {
					mListener.onEdit(this);
				} else {
					setInEdit(!mInEdit);
				}
			}
			mMode = NONE;
			break;
		case MotionEvent.ACTION_CANCEL:
			// A cancel drops the gesture with no delete or edit.
			mMode = NONE;
			break;
		}
		// true keeps the MOVE and UP events of a gesture this view took.
		return true;
	}
}
