/*
 * Keeps the pull-to-refresh gesture from taking horizontal swipes. Once a drag moves sideways by
 * more than the touch slop and by more than it moves vertically, interception is refused until the
 * next down, up or cancel event, so a child such as a ViewPager keeps the gesture.
 */
package com.meltelix.agent.business.house.home.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 包裹可以横向滑动ViewPager的下拉刷新组件
 */

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    private float startY;
    private float startX;


    /**
     * System touch slop scaled for the display, in pixels.
     */
    private final int mTouchSlop;
    private boolean mIsVpDragger;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                startX = event.getX();
                mIsVpDragger = false;
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 如果touch事件已经被拦截，就不再执行以下代码
                if (mIsVpDragger) {
                    return false;
                }
                final float endY = event.getY();
                final float endX = event.getX();
                final float xDistance = Math.abs(endX - startX);
                final float yDistance = Math.abs(endY - startY);
                // With a slop of 24 px, moving 30 px right and 10 px down refuses interception,
                // while moving 30 px right and 40 px down falls through to the refresh layout.
                if (xDistance > mTouchSlop && xDistance > yDistance) {
                    mIsVpDragger = true;
                    return false;
                }
        }

        return super.onInterceptTouchEvent(event);
    }
}
