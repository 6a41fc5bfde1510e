package com.meltelix.agent.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Wheel without the lines around the current item; its adapter marks the current item itself.
 */
public class WheelViewWithoutRect extends WheelView {

    public WheelViewWithoutRect(Context context) {
        super(context);
    }

    public WheelViewWithoutRect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No lines are drawn; the items are still drawn by onDraw.
     */
    @Override
    protected void drawCenterRect(Canvas canvas) {
    }
}
