package com.meltelix.agent.business.mine.shop;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Text of a shop new-house row that shows two lines while collapsed and all of it when expanded;
 * a tap toggles it and tells the listener the new state (true = collapsed).
 */
public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {

    private static final int COLLAPSED_LINES = 2;

    /**
     * Starts collapsed, at two lines.
     */
    private boolean mCollapsed = true;
    private ExpandListener mListener;
    /** True while an expand/collapse animation runs (set by ExpandableTextAnimationListener). */
    public boolean isAnimate;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The whole view is the tap target; another setOnClickListener on it would replace the
        // toggle.
        setOnClickListener(this);
    }

    public void setText(CharSequence text, boolean collapsed) {
        // State and line limit are set before the text, so the first layout already uses them.
        mCollapsed = collapsed;
        setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        setText(text);
    }

    public void setListener(ExpandListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener gets the new state: true after collapsing, false after expanding.
        mCollapsed = !mCollapsed;
        setMaxLines(mCollapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        if (mListener != null) {
            mListener.onToggle(mCollapsed);
        }
    }

    public interface ExpandListener {
        void onToggle(boolean toggle);
    }
}
