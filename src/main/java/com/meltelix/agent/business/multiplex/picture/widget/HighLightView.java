/*
 * Draws a camera overlay from two public fields that callers set directly: frame, in view pixels,
 * and the startDraw switch. It repaints only when invalidated, so callers invalidate after
 * changing either field.
 */
package com.meltelix.agent.business.multiplex.picture.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Camera overlay that darkens everything but {@link #frame}, the part of the picture that will be
 * kept, and outlines it. Nothing is drawn until {@link #startDraw} is set.
 */
public class HighLightView extends View {
    public Rect frame;
    public boolean startDraw;
    private final Paint mMaskPaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HighLightView(Context context) {
        this(context, null);
    }

    public HighLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour is in ARGB form, so the high byte 0x99 makes the black see-through.
        mMaskPaint.setColor(0x99000000);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a frame there is nothing to leave clear, so the view stays fully transparent.
        if (!startDraw || frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // Four rectangles cover the view without overlapping: full-width bands above and below the
        // frame, then the strips left and right of it at the frame's height.
        canvas.drawRect(0, 0, width, frame.top, mMaskPaint);
        canvas.drawRect(0, frame.bottom, width, height, mMaskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mMaskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, mMaskPaint);
        canvas.drawRect(frame, mBorderPaint);
    }
}
