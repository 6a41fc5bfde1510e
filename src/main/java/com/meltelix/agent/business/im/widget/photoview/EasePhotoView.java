/*
 * An ImageView that starts with FIT_CENTER scaling, set in the two-argument constructor; the
 * one-argument constructor reaches it with null attributes.
 */
package com.meltelix.agent.business.im.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Full-screen picture of the big-image viewer, scaled to fit.
 */
public class EasePhotoView extends ImageView {

    public EasePhotoView(Context context) {
        this(context, null);
    }

    public EasePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
