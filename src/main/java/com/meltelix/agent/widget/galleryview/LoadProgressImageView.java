package com.meltelix.agent.widget.galleryview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows a loading bar along its bottom edge until a picture is set on it.
 */
public class LoadProgressImageView extends ImageView {

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The default height is 4 px.
     */
    private int progressHeight = 4;

    public LoadProgressImageView(Context context) {
        this(context, null);
    }

    public LoadProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressPaint.setColor(Color.parseColor("#FF6A00"));
    }

    /** Height of the loading bar in pixels. */
    public void setProgressHeight(int progressHeight) {
        this.progressHeight = progressHeight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before layout the width is 0, so the loop does not start.
        if (getDrawable() == null && getWidth() > 0) {
            // Nothing loaded yet: a bar that runs across the bottom and starts over every second.
            long phase = (System.currentTimeMillis() % 1000L);
            // Example: at phase 250 ms in a 400 px wide view the bar is 100 px long.
            float right = getWidth() * (phase / 1000f);
            canvas.drawRect(0, getHeight() - progressHeight, right, getHeight(), progressPaint);
            // Redraws every 50 ms while no drawable is set. Setting one ends the loop, since this
            // branch is no longer taken.
            postInvalidateDelayed(50);
        }
    }
}
