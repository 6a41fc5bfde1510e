/*
 * Draws a red anti-aliased dot: it asks for an 8dp square unless the parent dictates the size,
 * then fills the largest circle centred in whatever size it gets.
 */
package com.meltelix.agent.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small filled circle that marks a status (for example potential customers waiting) on a button.
 */
public class AppointCircleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int defaultSize;

    public AppointCircleView(Context context) {
        this(context, null);
    }

    public AppointCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF3B30"));
        // Converts 8dp to pixels; at a density of 3 this is 24 pixels.
        defaultSize = (int) (8 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the shorter side keeps the dot round in a non-square view; 30x20 px gives radius
        // 10.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
