package com.meltelix.agent.business.multiplex.picture.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * Crops a QR code: a square as wide as the view less its padding (or as high as the view, if
 * that is less), centred.
 */
public class ClipQRCodeImageLayout extends ClipImageLayout {
    public ClipQRCodeImageLayout(Context context) {
        super(context);
    }

    public ClipQRCodeImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Rect computeFrame(int width, int height) {
        // Width 1080, padding 60 and height 1500 give side 960, left 60 and top 270. A short view
        // limits the side to its height.
        int side = Math.min(width - 2 * mHorizontalPadding, height);
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }
}
