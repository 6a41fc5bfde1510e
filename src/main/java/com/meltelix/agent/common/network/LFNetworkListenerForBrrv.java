/*
 * Drives a BottomRefreshRecyclerView from one fixed request. The constructor removes the view's
 * scroll listener and registers itself for retry, load-more and top-refresh events; loadData shows
 * the top spinner and sends the request through the fragment's LFNetworkFactoryUIImpl, with this
 * object as listener. A success replaces the adapter's data wholesale, and status errors or
 * failures show the view's error layout with a message.
 */
package com.meltelix.agent.common.network;

import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.network.LFNetworkError;
import com.meltelix.framework.network.LFNetworkErrorUtil;

/**
 * DefaultNetworkListener -> 只针对BottomRefreshRecyclerView做封装
 */

public class LFNetworkListenerForBrrv<T extends LFListResponse> extends DefaultNetworkListener<T> implements BottomRefreshRecyclerView.OnBottomRecyclerRefresh {

    private final LFNetworkFactoryUIImpl lfNetworkFactoryContext;
    private final BottomRefreshRecyclerView mBottomRefreshRecyclerView;
    private final LFBaseRequest mRequest;
    private final Class<T> mResponseClass;

    public LFNetworkListenerForBrrv(LFFragment lfFragment, BottomRefreshRecyclerView brrv, LFBaseRequest request, Class<T> respClz) {
        super(lfFragment.getActivity());
        this.lfNetworkFactoryContext = lfFragment.getmNetworkCallback_();
        mBottomRefreshRecyclerView = brrv;
        mRequest = request;
        mResponseClass = respClz;

        // onLoadingMore below is empty, so this listener only reloads the whole list and never
        // pages.
        mBottomRefreshRecyclerView.mRecyclerView.removeOnScrollListener(mBottomRefreshRecyclerView.mOnScrollListener);

        mBottomRefreshRecyclerView.setOnBottomRecyclerRefresh(this);
    }


    public void loadData() {
        if (mRequest == null) return;

        mBottomRefreshRecyclerView.showTopRefreshing(true);
        // The factory drops a request whose path is already in flight, so a top refresh during a
        // load does not start a second request.
        lfNetworkFactoryContext.loadData(mRequest, mResponseClass, this);
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onLoadingMore() {
    }

    @Override
    public void onTopRefresh() {
        loadData();
    }

    @Override
    public void onSuccess(T response) {
        // Data changes only when succeeded() is true and the list is non-null; in every other case
        // the error layout is still dismissed below.
        if (response.succeeded() && response.getBottomRefreshRecyclerViewData() != null) {

            BottomRefreshRecyclerAdapter adapter = mBottomRefreshRecyclerView.getAdapter();
            // An empty list clears the adapter and marks the view as fully loaded, so no stale
            // rows stay visible.
            if (response.getBottomRefreshRecyclerViewData().size() == 0) {
                adapter.removeData();
                mBottomRefreshRecyclerView.onAllLoaded();
            } else {
                // Removing first means each response replaces the earlier rows instead of being
                // added to them.
                adapter.removeData();
                adapter.insertData(response.getBottomRefreshRecyclerViewData());
            }
        }
        mBottomRefreshRecyclerView.dismissNetErrorLayout();
    }

    @Override
    public void onStatusError(T response) {

        // The message carried by the response itself is what the error layout shows.
        mBottomRefreshRecyclerView.showNetErrorLayout(response.getMessage());
    }

    @Override
    public void onFail(LFNetworkError volleyError) {

        // The failure is turned into display text by LFNetworkErrorUtil before it is shown.
        mBottomRefreshRecyclerView.showNetErrorLayout(LFNetworkErrorUtil.getVolleyErrorMessage(volleyError));
    }


}
