/*
 * A Chronometer that always reports its window as visible to the base class, so it keeps its
 * running state and keeps ticking even while its window is hidden.
 */
package com.meltelix.agent.business.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

public class MyChronometer extends Chronometer {

    public MyChronometer(Context context, AttributeSet attrs,
                         int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChronometer(Context context) {
        super(context);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(VISIBLE);
    }
}
