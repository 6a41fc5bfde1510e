package com.meltelix.agent.business.multiplex.picture.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.ClipImageLayoutListener;

/**
 * A photo under a crop frame: the photo can be moved and zoomed but always covers the frame, and
 * {@link #clip()} returns what the frame shows. Subclasses give the frame's shape.
 */
public abstract class ClipImageLayout extends RelativeLayout {
    /** Longest side a loaded photo keeps, in pixels. */
    public static final int MAX_PHOTO_SIDE = 1600;

    public final ClipZoomImageView imageView;
    protected final BorderView mBorderView;
    /** Space left and right of the frame. */
    protected int mHorizontalPadding;
    private final Rect mFrame = new Rect();
    private int mCurrentCameraId = -1;
    private boolean mFromCamera;

    public ClipImageLayout(Context context) {
        this(context, null);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Padding is 20dp on each side; at density 3 that is 60 px.
        mHorizontalPadding = (int) (20 * getResources().getDisplayMetrics().density);
        imageView = new ClipZoomImageView(context);
        mBorderView = new BorderView(context);
        // The photo is added first, so the border view is drawn over it.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mBorderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The border view is not clickable, so touches fall through to the photo beneath it.
        mBorderView.setClickable(false);
        setBackgroundColor(Color.BLACK);
    }

    /** The frame inside a view of the given size. */
    protected abstract Rect computeFrame(int width, int height);

    /** Whether the frame is drawn as a circle. */
    protected boolean isRound() {
        return false;
    }

    public Rect getClipFrame() {
        // Returns a copy, so callers cannot change the frame.
        return new Rect(mFrame);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame is recomputed on every size change. The photo gets its own copy, and setFrame
        // refits it, dropping any zoom or move.
        mFrame.set(computeFrame(w, h));
        imageView.setFrame(new Rect(mFrame));
        mBorderView.invalidate();
    }

    public void setmCurrentCameraId(int cameraId) {
        mCurrentCameraId = cameraId;
    }

    public void setFromCamera(boolean fromCamera) {
        mFromCamera = fromCamera;
    }

    /** Shows the photo file at {@code path} once the layout has its size. */
    public void setImageSrc(String path) {
        // Deferred to a layout pass: before it the frame is empty and the photo view has no frame
        // to fit to.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ClipImageLayoutListener(this, path));
    }

    /** Loads the photo file at {@code path} now, mirrored back when the front camera took it. */
    public void initSrcPic(String path) {
        // A null path, or a file that cannot be read, leaves the current picture unchanged.
        if (path == null) {
            return;
        }
        Bitmap bitmap = decode(path);
        if (bitmap == null) {
            return;
        }
        // The front camera's picture is a mirror image; it is turned back.
        if (mFromCamera && mCurrentCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            Matrix matrix = new Matrix();
            // A scale of -1 on x flips the picture left to right.
            matrix.postScale(-1, 1);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        imageView.setImageBitmap(bitmap);
    }

    /** Reads the photo, scaled down by powers of two until its longest side fits MAX_PHOTO_SIDE. */
    static Bitmap decode(String path) {
        byte[] data;
        try {
            // The whole file is read once and used for both the bounds pass and the pixel pass.
            data = java.nio.file.Files.readAllBytes(new java.io.File(path).toPath());
        } catch (java.io.IOException e) {
            e.printStackTrace();
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Reads only the width and height; no pixels are decoded.
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sample = 1;
        // For a 4000x3000 photo: 4000 > 1600, 2000 > 1600, 1000 ≤ 1600, so the sample is 4 and the
        // result is about 1000x750. Unreadable data leaves the bounds at -1, so the sample stays 1
        // and the decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_PHOTO_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /** What the frame shows, or null before the layout has a size. */
    public Bitmap clip() {
        return imageView.clip();
    }

    /** Darkens all but the frame and outlines it. */
    protected class BorderView extends View {
        private final Paint mMaskPaint = new Paint();
        private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        BorderView(Context context) {
            super(context);
            // Black at alpha 0xAA, about two-thirds opaque.
            mMaskPaint.setColor(0xAA000000);
            mLinePaint.setColor(Color.WHITE);
            mLinePaint.setStyle(Paint.Style.STROKE);
            // The outline is 1dp wide.
            mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Before the first size change the frame is empty and nothing is drawn.
            if (mFrame.isEmpty()) {
                return;
            }
            Path mask = new Path();
            // With even-odd fill, the frame shape inside the full rectangle becomes a hole, so
            // only the outside is darkened.
            mask.setFillType(Path.FillType.EVEN_ODD);
            mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (isRound()) {
                mask.addOval(new RectF(mFrame), Path.Direction.CW);
                canvas.drawPath(mask, mMaskPaint);
                canvas.drawOval(new RectF(mFrame), mLinePaint);
            } else {
                mask.addRect(new RectF(mFrame), Path.Direction.CW);
                canvas.drawPath(mask, mMaskPaint);
                canvas.drawRect(mFrame, mLinePaint);
            }
        }
    }
}
