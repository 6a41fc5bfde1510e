package com.meltelix.agent.business.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Thumbnail view of the video grids; drops its drawable when detached so a recycled row does not
 * keep showing an old image.
 */
public class RecyclingImageView extends ImageView {

    public RecyclingImageView(Context context) {
        super(context);
    }

    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before the view leaves the window, so the view shows nothing until a new
        // drawable is set.
        setImageDrawable(null);
        super.onDetachedFromWindow();
    }
}
