/*
 * A plain View whose three constructors each set its background to the shape_gradient_top_shadow
 * drawable through init.
 */
package com.caldetro.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TopShadowView extends View {

    public TopShadowView(Context context) {
        super(context);
        init();
    }

    public TopShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs after super, so it replaces any background given in XML attributes.
        setBackgroundResource(R.drawable.shape_gradient_top_shadow);
    }
}
