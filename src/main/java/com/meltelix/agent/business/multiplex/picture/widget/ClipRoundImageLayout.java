package com.meltelix.agent.business.multiplex.picture.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * Crops the round head photo: a circle as wide as the view less its padding (or as high as the
 * view, if that is less), centred; the clip is the square around it.
 */
public class ClipRoundImageLayout extends ClipImageLayout {
    public ClipRoundImageLayout(Context context) {
        super(context);
    }

    public ClipRoundImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Rect computeFrame(int width, int height) {
        // Width 1080, padding 60 and height 1500 give a 960 square at left 60, top 270. The circle
        // is inscribed in it.
        int side = Math.min(width - 2 * mHorizontalPadding, height);
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    @Override
    protected boolean isRound() {
        // Only the outline and mask are round; clip() still returns the whole square, corners
        // included.
        return true;
    }
}
