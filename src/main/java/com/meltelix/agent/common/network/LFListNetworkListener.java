/*
 * Drives a BottomRefreshRecyclerView from a paged list request by registering itself as the view's
 * refresh listener and sending the same request object through the owning fragment's network
 * factory. Pull-to-refresh resets startIndex to 0 and load-more sets it to the adapter's item
 * count, each wrapping this listener in TopRefreshNetworkListener or LoadMoreNetworkListener.
 * onTopRefreshRequestSuccess replaces the rows and onLoadMoreRequestSuccess appends them. Errors
 * show the view's own error layouts instead of the parent's shared alert, except for the
 * login-expiry codes.
 */
package com.meltelix.agent.common.network;

import android.view.View;

import com.caldetro.widget2.LFDialog;
import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.network.LFNetworkError;
import com.meltelix.framework.network.LFNetworkErrorUtil;

import unnamed.CancelRequestsOnDestroy;
import unnamed.LoadMoreNetworkListener;
import unnamed.TopRefreshNetworkListener;

/**
 * 带RecycleView的 请求和回调
 */
public class LFListNetworkListener<T extends LFListResponse> extends DefaultNetworkListener<T> implements BottomRefreshRecyclerView.OnBottomRecyclerRefresh {

    private final BottomRefreshRecyclerView mBottomRefreshRecyclerView;
    private final LFListRequest mRequest;
    private final Class<T> mResponseClass;
    private final LFNetworkFactoryUIImpl lfNetworkFactoryContext;
    private boolean mIsTopRefresh;

    public LFListNetworkListener(LFFragment fragment, BottomRefreshRecyclerView
            bottomRefreshRecyclerView, LFListRequest request, Class<T> responseClass) {
        // Defaults to pages of 20 items.
        this(fragment, bottomRefreshRecyclerView, request, responseClass, 20);
    }


    public LFListNetworkListener(final LFFragment fragment, BottomRefreshRecyclerView
            bottomRefreshRecyclerView, LFListRequest request, Class<T> responseClass, int listItemCount) {
        // getActivity() returns null for a detached fragment, in which case the parent builds no
        // dialog.
        super(fragment.getActivity());
        lfNetworkFactoryContext = fragment.getmNetworkCallback_();
        mBottomRefreshRecyclerView = bottomRefreshRecyclerView;
        mRequest = request;
        mResponseClass = responseClass;
        // The page size is written into the caller's request object, which is then reused and
        // mutated by every later refresh and load-more.
        mRequest.pageSize = listItemCount;
        mBottomRefreshRecyclerView.setOnBottomRecyclerRefresh(this);
        fragment.setOnDestroyViewListener(CancelRequestsOnDestroy.create(lfNetworkFactoryContext));
    }

    @Override
    public void onRetry() {
        onTopRefresh();
    }

    @Override
    public void onTopRefresh() {
        sendTopRefreshRequest();
    }

    @Override
    public void onLoadingMore() {
        sendLoadMoreRequest();
    }

    public void onTopRefreshRequestSuccess(T response) {
        BottomRefreshRecyclerAdapter adapter = mBottomRefreshRecyclerView.getAdapter();
        // An empty or missing list clears the adapter and shows the no-data layout rather than
        // keeping stale rows; either way loading is marked complete.
        if (response.getBottomRefreshRecyclerViewData() != null
                && response.getBottomRefreshRecyclerViewData().size() > 0) {
            adapter.removeData();
            adapter.insertData(response.getBottomRefreshRecyclerViewData());
            mBottomRefreshRecyclerView.dismissNoDataLayout();
        } else {
            //显示无数据页面
            adapter.removeData();
            mBottomRefreshRecyclerView.showNoDataLayout();
        }
        mBottomRefreshRecyclerView.onLoadingComplete();
    }

    public void onLoadMoreRequestSuccess(T response) {
        // A failed response neither appends nor marks the end, but the error layout is still
        // dismissed.
        if (response.succeeded()) {
            // An empty page means the server has nothing past startIndex, so the view is told
            // everything is loaded.
            if (response.getBottomRefreshRecyclerViewData() != null
                    && response.getBottomRefreshRecyclerViewData().size() != 0) {
                mBottomRefreshRecyclerView.getAdapter().insertData(response.getBottomRefreshRecyclerViewData());
            } else {
                mBottomRefreshRecyclerView.onAllLoaded();
            }
        }
        mBottomRefreshRecyclerView.dismissNetErrorLayout();
    }

    @Override
    public void onSuccess(T response) {

    }

    @Override
    public void onStatusError(T response) {
        // Unlike the parent, the message appears in the list's own error layout instead of the
        // shared alert dialog.
        mBottomRefreshRecyclerView.showNetErrorLayout( response.getMessage());
    }

    @Override
    public void onFail(LFNetworkError error) {
        mBottomRefreshRecyclerView.showNetErrorLayout(LFNetworkErrorUtil.getVolleyErrorMessage(error));
    }


    @Override
    public void onVerifyError(int verifyStatus, String message) {
        switch (verifyStatus) {
            case 100999:
            case 100009:
                // Also skips the dialog when the activity is finishing, since showing a window on
                // a finishing activity can fail.
                if (mActivityRef != null && mActivityRef.get() != null
                        && !mActivityRef.get().isFinishing()) {
                    LFDialog verifyDialog = new LFDialog(mActivityRef.get()).showAlertDialog()
                            .setAlertTitle("提醒")
                            .setAlertMessage(message)
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setAlertPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    jump2Login();
                                }
                            });
                    verifyDialog.show();
                }
                break;
            case 100003:
                // Code 100003 shows an in-list notice instead of opening the VIP page as the
                // parent does.
                mBottomRefreshRecyclerView.showVerifyErrorMessageLayout();
                break;
            default:
                break;
        }
    }

    public void sendTopRefreshRequest() {
        if (mRequest == null) {
            return;
        }
        mIsTopRefresh = true;
        // A top refresh restarts from the first item and shows the pull indicator rather than a
        // loading dialog.
        mRequest.startIndex = 0;
        mRequest.setShowLoading(false);
        mBottomRefreshRecyclerView.showTopRefreshing(true);
        lfNetworkFactoryContext.loadData(mRequest, mResponseClass, new TopRefreshNetworkListener(this,this));
    }

    public void sendLoadMoreRequest() {
        if (mRequest == null) {
            return;
        }
        mIsTopRefresh = false;
        // The next page starts at the adapter's current item count; for example, after two full
        // pages of 20 the request starts at 40.
        mRequest.startIndex = mBottomRefreshRecyclerView.getAdapter().getItemCount();
        mRequest.setShowLoading(false);
        lfNetworkFactoryContext.loadData(mRequest, mResponseClass, new LoadMoreNetworkListener(this, this));
    }

    /**
     * Hands each callback on to a wrapped LFListNetworkListener, with onSuccess left to
     * subclasses. Status errors go through deliver, so they reach the wrapped listener's onSuccess
     * rather than its onStatusError.
     */
    public abstract class ForwardingListener<T extends LFListResponse>  implements LFNetworkListener {

        final LFListNetworkListener<T> listener;

        public ForwardingListener(LFListNetworkListener<T> listener) {
            this.listener = listener;
        }

        public void deliver(T response) {
            listener.onSuccess(response);
        }

        @Override
        public void onFail(LFNetworkError error) {
            listener.onFail(error);
        }

        @Override
        public void onProgress(int progress) {
            listener.onProgress(progress);
        }

        @Override
        public void onStatusError(Object response) {
            deliver((T) response);
        }

        @Override
        public void onVerifyError(int verifyStatus, String message) {
            listener.onVerifyError(verifyStatus, message);
        }
    }
}
