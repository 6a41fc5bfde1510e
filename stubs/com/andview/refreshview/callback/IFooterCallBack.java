// Stand-in for the XRefreshView library: a custom footer view is told the load-more states through this.
package com.andview.refreshview.callback;

import com.andview.refreshview.XRefreshView;

public interface IFooterCallBack {

    /** A pull-up has begun. */
    void onStateReady();

    /** Loading more has started. */
    void onStateRefreshing();

    /** Pulled far enough: releasing now loads more. */
    void onReleaseToLoadMore();

    /** Loading more has finished. */
    void onStateFinish(boolean hideFooter);

    /** There is nothing more to load. */
    void onStateComplete();

    void show(boolean show);

    boolean isShowing();

    /** A pull-up was let go too early while loading more needs the pull (auto load more is off). */
    void callWhenNotAutoLoadMore(XRefreshView xRefreshView);

    int getFooterHeight();
}
