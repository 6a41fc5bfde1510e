/*
 * A plain View that paints itself with the bottom-shadow gradient drawable; every constructor ends
 * in init, so the background is set however the view is created.
 */
package com.caldetro.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 底部阴影线
 *
 */
public class BottomShadowView extends View {

    public BottomShadowView(Context context) {
        super(context);
        init();
    }

    public BottomShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.shape_gradient_bottom_shadow);
    }
}
