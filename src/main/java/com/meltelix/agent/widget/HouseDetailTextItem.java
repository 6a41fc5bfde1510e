/*
 * Builds a horizontal row of two TextViews in code: a grey title that takes its own width and a
 * darker content view that fills the rest. Every constructor goes through init, which creates both
 * children before it reads the layout's android:text into the title, so setContentText can be
 * called any time after construction.
 */
package com.meltelix.agent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One label-and-value row of a house detail, e.g. "楼层  5/18层". The label comes from the
 * layout's android:text; the value is set by the screen with setContentText.
 */
public class HouseDetailTextItem extends LinearLayout {
    private TextView titleTv;
    private TextView contentTv;

    public HouseDetailTextItem(Context context) {
        super(context);
        init(context, null);
    }

    public HouseDetailTextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HouseDetailTextItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * attrs is null only when the one-argument constructor is used, and the title then stays
     * empty.
     */
    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleTv = new TextView(context);
        titleTv.setTextColor(0xFF999999);
        contentTv = new TextView(context);
        contentTv.setTextColor(0xFF333333);
        contentTv.setPadding(24, 0, 0, 0);
        addView(titleTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 gives the content all the space left after the title, so a long
        // value wraps instead of pushing the row wider.
        addView(contentTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            try {
                titleTv.setText(a.getString(0));
            } finally {
                a.recycle();
            }
        }
    }

    public void setContentText(String text) {
        contentTv.setText(text);
    }
}
