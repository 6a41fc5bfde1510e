package com.meltelix.agent.business.multiplex.picture.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * Crops the rectangular head photo: a 3:4 (width:height) frame as wide as the view less its
 * padding, shortened to the view's height when needed, centred.
 */
public class ClipRectImageLayout extends ClipImageLayout {
    public ClipRectImageLayout(Context context) {
        super(context);
    }

    public ClipRectImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Rect computeFrame(int width, int height) {
        int frameWidth = width - 2 * mHorizontalPadding;
        // Width 1080 and padding 60 give a 960x1280 frame. A view only 1000 high gives 1000 high
        // and 1000*3/4 = 750 wide. Integer division rounds down.
        int frameHeight = frameWidth * 4 / 3;
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = frameHeight * 3 / 4;
        }
        int left = (width - frameWidth) / 2;
        int top = (height - frameHeight) / 2;
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }
}
