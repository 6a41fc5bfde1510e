package com.meltelix.agent.business.multiplex.picture.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The photo under a crop frame: it is moved with one finger and zoomed with two, and always
 * covers the whole frame (it can be zoomed to at most {@link #MAX_SCALE} times the smallest
 * covering size).
 */
public class ClipZoomImageView extends ImageView {
    public static final float MAX_SCALE = 4.0f;

    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private Rect mFrame;
    private float mMinScale;
    private float mLastX;
    private float mLastY;
    private int mLastPointerCount;

    public ClipZoomImageView(Context context) {
        this(context, null);
    }

    public ClipZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type is needed for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /** Sets the frame the photo must cover and fits the photo to it, centred. */
    public void setFrame(Rect frame) {
        mFrame = frame;
        fit();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fit();
    }

    /** Smallest scale at which the photo covers the frame, centred on it. */
    void fit() {
        Drawable d = getDrawable();
        if (d == null || mFrame == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        // The larger ratio covers both sides. A 960x960 frame over a 1600x1200 photo gives
        // max(0.6, 0.8) = 0.8, so the photo is shown at 1280x960.
        mMinScale = Math.max((float) mFrame.width() / dw, (float) mFrame.height() / dh);
        // Any earlier zoom or move is dropped whenever the frame or the bitmap changes.
        mMatrix.reset();
        mMatrix.postScale(mMinScale, mMinScale);
        mMatrix.postTranslate(mFrame.centerX() - dw * mMinScale / 2f, mFrame.centerY() - dh * mMinScale / 2f);
        setImageMatrix(mMatrix);
    }

    /** Where the photo lies now, in view coordinates. */
    public RectF getMatrixRect() {
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if (d != null) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mMatrix.mapRect(rect);
        }
        return rect;
    }

    public float getScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        // Only uniform scales are applied, so the x scale stands for both axes.
        return values[Matrix.MSCALE_X];
    }

    public float getMinScale() {
        return mMinScale;
    }

    /** Zooms by {@code factor} around (px, py), kept between the covering scale and MAX_SCALE times it. */
    public void zoom(float factor, float px, float py) {
        if (getDrawable() == null || mFrame == null) {
            return;
        }
        float scale = getScale();
        // With a minimum of 0.8 the top is 3.2. A scale of 3.0 times a factor of 1.2 would give
        // 3.6, so it is held at 3.2 and f is about 1.067.
        float target = Math.max(mMinScale, Math.min(scale * factor, mMinScale * MAX_SCALE));
        float f = target / scale;
        mMatrix.postScale(f, f, px, py);
        // Zooming out around a finger can uncover part of the frame; keepCovered shifts the photo
        // back.
        keepCovered();
        setImageMatrix(mMatrix);
    }

    /** Moves the photo by (dx, dy), as far as it still covers the frame. */
    public void move(float dx, float dy) {
        if (getDrawable() == null || mFrame == null) {
            return;
        }
        mMatrix.postTranslate(dx, dy);
        keepCovered();
        setImageMatrix(mMatrix);
    }

    /** Pulls the photo back so that no edge of it lies inside the frame. */
    private void keepCovered() {
        RectF rect = getMatrixRect();
        float dx = 0;
        float dy = 0;
        // At or above the minimum scale the photo is at least as wide and as high as the frame.
        // Both edges on one axis can't lie inside it at once, so one correction per axis is
        // enough.
        if (rect.left > mFrame.left) {
            dx = mFrame.left - rect.left;
        } else if (rect.right < mFrame.right) {
            dx = mFrame.right - rect.right;
        }
        if (rect.top > mFrame.top) {
            dy = mFrame.top - rect.top;
        } else if (rect.bottom < mFrame.bottom) {
            dy = mFrame.bottom - rect.bottom;
        }
        mMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event, so a pinch zooms while the centroid below also
        // pans.
        mScaleDetector.onTouchEvent(event);
        float x = 0;
        float y = 0;
        int count = event.getPointerCount();
        // The average of all fingers is used, so two fingers move the photo as one point.
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= count;
        y /= count;
        // When a finger is added or lifted, the anchor is reset so the jump of the centroid is not
        // taken as a move.
        if (count != mLastPointerCount) {
            mLastX = x;
            mLastY = y;
            mLastPointerCount = count;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                move(x - mLastX, y - mLastY);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting the count makes the next touch start with a fresh anchor.
                mLastPointerCount = 0;
                break;
            default:
                break;
        }
        // Every event is consumed, so the whole gesture stays with this view.
        return true;
    }

    /** The part of the photo inside the frame, at the size the frame has on screen. */
    public Bitmap clip() {
        if (mFrame == null || mFrame.width() <= 0 || mFrame.height() <= 0) {
            return null;
        }
        // The bitmap has the frame's size in view pixels, not photo pixels. A 960 frame gives
        // 960x960 whatever the photo's resolution.
        Bitmap bitmap = Bitmap.createBitmap(mFrame.width(), mFrame.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The frame's top-left corner is moved to the origin, then the photo is drawn through the
        // same matrix as on screen.
        canvas.translate(-mFrame.left, -mFrame.top);
        Drawable d = getDrawable();
        if (d != null) {
            canvas.concat(mMatrix);
            d.draw(canvas);
        }
        return bitmap;
    }
}
