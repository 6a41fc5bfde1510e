// Stand-in for the XRefreshView library: a vertical container whose content can be pulled down to refresh and pulled
// up to load more.
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.andview.refreshview.callback.IFooterCallBack;

public class XRefreshView extends LinearLayout {

    public interface XRefreshViewListener {
        /** Pulled down and released: refresh. */
        void onRefresh();

        /** Pulled down and released: refresh; true as the pull came from the top. */
        void onRefresh(boolean isPullDown);

        /** Pulled up and released: load more; silent is true when no gesture started it. */
        void onLoadMore(boolean isSilence);

        /** The header moved: how far as a share of the refresh distance, and in pixels. */
        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private final int triggerDistance;
    private View header;
    private View footer;
    private XRefreshViewListener listener;
    private int pinnedTime;
    private boolean moveForHorizontal;
    private boolean pullLoadEnable;
    private boolean autoLoadMore = true;
    private boolean releaseToLoadMore;
    private boolean recyclerViewPullUp = true;
    private boolean pullUpWhenLoadCompleted;
    private boolean refreshing;
    private boolean loading;
    private float downX;
    private float downY;
    /** +1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int dragging;
    private float offset;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setPinnedTime(int pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    public void setMoveForHorizontal(boolean moveForHorizontal) {
        this.moveForHorizontal = moveForHorizontal;
    }

    public void setPullLoadEnable(boolean enable) {
        this.pullLoadEnable = enable;
    }

    /**
     * In this stub, the flag only decides whether an early-released pull-up calls
     * callWhenNotAutoLoadMore. The library also starts loading by itself when the list reaches its
     * bottom. This stub never does that, so onLoadMore(true) is never called.
     */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void enableReleaseToLoadMore(boolean releaseToLoadMore) {
        this.releaseToLoadMore = releaseToLoadMore;
    }

    public void enableRecyclerViewPullUp(boolean recyclerViewPullUp) {
        this.recyclerViewPullUp = recyclerViewPullUp;
    }

    public void enablePullUpWhenLoadCompleted(boolean pullUpWhenLoadCompleted) {
        this.pullUpWhenLoadCompleted = pullUpWhenLoadCompleted;
    }

    /**
     * Only the header's height is changed here. The library drives a header implementing
     * IHeaderCallBack through its states; this stub tells the header nothing. Without a custom
     * header, nothing is shown, where the library supplies its own.
     */
    public void setCustomHeaderView(View headerView) {
        if (header != null) {
            removeView(header);
        }
        header = headerView;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public void setCustomFooterView(View footerView) {
        if (footer != null) {
            removeView(footer);
        }
        footer = footerView;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footerCallBack().show(false);
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    /** Refreshing is over; the header stays for the pinned time, then closes. */
    public void stopRefresh() {
        refreshing = false;
        postDelayed(this::resetHeader, pinnedTime);
    }

    /** Loading more is over; the footer hides. */
    public void stopLoadMore() {
        loading = false;
        IFooterCallBack callBack = footerCallBack();
        if (callBack != null) {
            callBack.onStateFinish(true);
            callBack.show(false);
        }
        resetContent();
    }

    private IFooterCallBack footerCallBack() {
        return footer instanceof IFooterCallBack ? (IFooterCallBack) footer : null;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                return false;
        }
    }

    private void startGesture(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        dragging = 0;
    }

    /** Decides on a move whether the gesture pulls the content down or up; true once it does. */
    private boolean startDrag(MotionEvent ev) {
        if (dragging != 0) {
            return true;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) < touchSlop || (moveForHorizontal && Math.abs(dx) > Math.abs(dy))) {
            return false;
        }
        View content = content();
        if (dy > 0 && !refreshing && (content == null || !content.canScrollVertically(-1))) {
            dragging = 1;
        } else if (dy < 0 && canPullUp() && (content == null || !content.canScrollVertically(1))) {
            dragging = -1;
            IFooterCallBack callBack = footerCallBack();
            if (callBack != null) {
                if (!callBack.isShowing()) {
                    callBack.show(true);
                }
                callBack.onStateReady();
            }
        }
        return dragging != 0;
    }

    private boolean canPullUp() {
        return pullLoadEnable && recyclerViewPullUp && !loading && (!refreshing || pullUpWhenLoadCompleted);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Nothing below took the touch: keep the gesture, it may become a pull.
            startGesture(ev);
            return true;
        }
        if (dragging == 0 && !(action == MotionEvent.ACTION_MOVE && startDrag(ev))) {
            return super.onTouchEvent(ev);
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                offset = (ev.getY() - downY) * DRAG_RATE;
                if (dragging > 0) {
                    offset = Math.max(0, offset);
                    setHeaderHeight((int) offset);
                    if (listener != null) {
                        listener.onHeaderMove(offset / triggerDistance, (int) offset);
                    }
                } else {
                    offset = Math.min(0, offset);
                    View content = content();
                    if (content != null) {
                        content.setTranslationY(offset);
                    }
                    if (-offset >= pullUpDistance() && footerCallBack() != null) {
                        footerCallBack().onReleaseToLoadMore();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private int pullUpDistance() {
        IFooterCallBack callBack = footerCallBack();
        int height = callBack == null ? 0 : callBack.getFooterHeight();
        return height > 0 ? height : triggerDistance;
    }

    private void release() {
        if (dragging > 0) {
            if (offset >= triggerDistance) {
                refreshing = true;
                setHeaderHeight(triggerDistance);
                if (listener != null) {
                    listener.onRefresh();
                    listener.onRefresh(true);
                }
            } else {
                resetHeader();
            }
        } else if (dragging < 0) {
            if (-offset >= pullUpDistance() || !releaseToLoadMore) {
                loading = true;
                if (footerCallBack() != null) {
                    footerCallBack().onStateRefreshing();
                }
                if (listener != null) {
                    listener.onLoadMore(false);
                }
            } else {
                resetContent();
                IFooterCallBack callBack = footerCallBack();
                if (callBack != null) {
                    callBack.show(false);
                    if (!autoLoadMore) {
                        callBack.callWhenNotAutoLoadMore(this);
                    }
                }
            }
        }
        dragging = 0;
        offset = 0;
    }

    private void setHeaderHeight(int height) {
        if (header != null) {
            LayoutParams params = (LayoutParams) header.getLayoutParams();
            params.height = height;
            header.setLayoutParams(params);
        }
    }

    private void resetHeader() {
        if (!refreshing) {
            setHeaderHeight(0);
        }
    }

    private void resetContent() {
        View content = content();
        if (content != null) {
            content.setTranslationY(0);
        }
    }
}
