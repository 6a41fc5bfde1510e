/*
 * Adds a header TextView for pull-to-refresh at construction, and adds a footer TextView for
 * load-more on the first setResultSize. The touch handler watches for a downward drag that began
 * with the list at its top, and on release past 60dp it calls onRefresh. The refreshing and
 * loading flags block another request until onRefreshComplete or onLoadComplete clears them. When
 * scrolling comes to rest on the last position, more rows are requested while hasMore holds and
 * the footer exists.
 */
package com.meltelix.agent.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView with pull-down refresh and load-more at the end. Pulling down from the top past a
 * threshold calls OnRefreshListener.onRefresh; scrolling to the last row calls
 * OnLoadListener.onLoad while fewer rows are shown than setResultSize announced.
 */
public class AutoListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadListener {
        void onLoad();
    }

    private static final int PULL_THRESHOLD_DP = 60;

    private final TextView header;
    private final TextView footer;
    private OnRefreshListener onRefreshListener;
    private OnLoadListener onLoadListener;
    private boolean refreshing;
    private boolean loading;
    /**
     * -1 means the total is unknown, and hasMore then reports that more rows remain.
     */
    private int resultSize = -1;
    /**
     * -1 marks a gesture that did not start at the top; only a non-negative downY can lead to a
     * refresh.
     */
    private float downY = -1;
    private boolean footerAdded;

    public AutoListView(Context context) {
        this(context, null);
    }

    public AutoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setPadding(0, pad, 0, pad);
        header.setText("下拉刷新");
        header.setVisibility(GONE);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, pad, 0, pad);
        footer.setVisibility(GONE);
        addHeaderView(header, null, false);
        setOnScrollListener(this);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    /** Total number of rows the server holds; decides whether the end of the list loads more. */
    public void setResultSize(int resultSize) {
        this.resultSize = resultSize;
        // The footer is added only once, and later calls just update its text.
        if (!footerAdded) {
            addFooterView(footer, null, false);
            footerAdded = true;
        }
        footer.setVisibility(VISIBLE);
        footer.setText(hasMore() ? "加载更多" : "已加载全部");
    }

    public void onRefreshComplete(String updateTime) {
        refreshing = false;
        header.setText("更新于: " + updateTime);
        header.setVisibility(GONE);
    }

    public void onLoadComplete() {
        loading = false;
        footer.setText(hasMore() ? "加载更多" : "已加载全部");
    }

    private boolean hasMore() {
        // Counts only the data rows. For example, getCount 22 with one header and one footer is 20
        // rows, and with resultSize 20 everything is loaded.
        int rows = getCount() - getHeaderViewsCount() - getFooterViewsCount();
        return resultSize < 0 || rows < resultSize;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Position 0 is the header, so a pull is armed only when the list is scrolled to
                // its top.
                downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY >= 0 && !refreshing && ev.getY() - downY > 0) {
                    header.setVisibility(VISIBLE);
                    header.setText(pulledEnough(ev) ? "松开刷新" : "下拉刷新");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release past the threshold the refresh starts and the header stays visible
                // until onRefreshComplete; otherwise the header is hidden again. ACTION_CANCEL is
                // handled the same way as ACTION_UP.
                if (downY >= 0 && !refreshing && pulledEnough(ev) && onRefreshListener != null) {
                    refreshing = true;
                    header.setText("正在刷新...");
                    onRefreshListener.onRefresh();
                } else if (!refreshing) {
                    header.setVisibility(GONE);
                }
                downY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean pulledEnough(MotionEvent ev) {
        // For example, at density 3 the finger must be more than 180 pixels below downY.
        return ev.getY() - downY > PULL_THRESHOLD_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer, so this last-position test means the footer row
        // itself is on screen. footerAdded requires setResultSize to have been called at least
        // once.
        if (scrollState == SCROLL_STATE_IDLE && !loading && !refreshing && onLoadListener != null
                && getLastVisiblePosition() == getCount() - 1 && hasMore() && footerAdded) {
            loading = true;
            footer.setText("正在加载...");
            onLoadListener.onLoad();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
