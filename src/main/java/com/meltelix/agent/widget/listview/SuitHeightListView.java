package com.meltelix.agent.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that grows to the height of all its rows, for use inside a scrolling parent.
 */
public class SuitHeightListView extends ListView {

    public SuitHeightListView(Context context) {
        super(context);
    }

    public SuitHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuitHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a MeasureSpec can carry, since its top two bits hold the
        // mode, lets the list measure every row and take their full height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
