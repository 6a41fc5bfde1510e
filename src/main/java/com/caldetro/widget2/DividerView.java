/*
 * A plain View used as a divider: each constructor calls init, which fills the background with the
 * divider color resource, so its thickness comes only from the size the layout gives it.
 */
package com.caldetro.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 分割线
 */
public class DividerView extends View {

    public DividerView(Context context) {
        super(context);
        init();
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(getResources().getColor(R.color.divider));
    }
}
