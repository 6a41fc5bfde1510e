/*
 * A FrameLayout that inflates a swipe-to-refresh container holding a RecyclerView, a loading
 * footer, a header slot and three message panels: no data, network error and verification error.
 * Pulling down goes through a TopRefreshListener, and scrolling goes through a
 * LoadMoreScrollListener; both are built with this view. The caller hears about top refresh, load
 * more and retry through OnBottomRecyclerRefresh, and it ends each load with onLoadingComplete or
 * onAllLoaded. The loading and isAllLoaded flags and the scroll counters are public, so code
 * holding this view, such as those listeners, can read and change them. setAdapter should come
 * before dismissNetErrorLayout, because that method reads the stored adapter's item count.
 */
package com.meltelix.agent.widget.recycleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.framework.util.DotUtil;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.LogUtil;

import unnamed.LoadMoreScrollListener;
import unnamed.TopRefreshListener;

public class BottomRefreshRecyclerView extends FrameLayout implements NetErrorMessageListener {
    public RecyclerView mRecyclerView;
    public LinearLayoutManager mLayoutManager;

    protected MultiSwipeRefreshLayout mSwipeRefreshLayout;
    public View mLoadingView;
    private View mNoDataMessageLayout;
    private View mErrorMessageLayout;
    private FrameLayout mHeadFl;
    private View mVerifyErrorMessageLayout;
    private TextView mErrorMessageTv;
    /**
     * Set in initView from DotUtil.dp2px(context, 10).
     */
    public int LOADING_DISTANCE;
    /**
     * Cleared by onLoadingComplete, and so also by onAllLoaded and by each message-panel method
     * that calls it.
     */
    public boolean loading = false;
    /**
     * Set by onAllLoaded and cleared by showTopRefreshing, so a new top refresh starts with more
     * pages assumed.
     */
    public boolean isAllLoaded = false;
    // whether can load more when scroll
    public boolean isLoadingMoreEnable = true;

    protected static final int LOADING_SIZE = 4;

    /**
     * Public scroll counters, left for outside code such as the scroll listener to fill in.
     */
    public int pastVisiblesItems, visibleItemCount, totalItemCount;

    private static final String TAG = "BottomRecyclerView";

    public OnBottomRecyclerRefresh mOnBottomRecyclerRefresh;

    /**
     * Field initializers run before the constructor body, so this listener is already set when
     * initView attaches it.
     */
    private final SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new TopRefreshListener(this);

    /*
     *说明：底部刷新回调接口
     */
    public interface OnBottomRecyclerRefresh {
        /**
         * Callbacks the host implements: loading the next page, refreshing from the top, and
         * retrying after the network-error panel is tapped.
         */
        void onLoadingMore();

        void onTopRefresh();

        void onRetry();

    }

    public BottomRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public BottomRefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomRefreshRecyclerView(Context context, AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public boolean isTopRefreshing() {
        return mSwipeRefreshLayout.isRefreshing();
    }

    /**
     * Whether the refresh is shown or hidden, it resets isAllLoaded. The spinner change is posted
     * to the view's message queue instead of being applied at once.
     */
    public void showTopRefreshing(final boolean showRefresh) {
        LogUtil.i(TAG, "showTopRefreshing()");
        isAllLoaded = false;
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(showRefresh);
                }
            });
        }
    }

    /**
     * Despite its name, this also replaces the RecyclerView's layout manager with the one passed
     * in.
     */
    public void setItemAnimator(RecyclerView.LayoutManager manager, RecyclerView.ItemAnimator itemAnimator) {
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setItemAnimator(itemAnimator);
    }

    private BottomRefreshRecyclerAdapter adapter;


    /**
     * Keeps its own reference as well, because getAdapter and dismissNetErrorLayout read it later.
     */
    public void setAdapter(BottomRefreshRecyclerAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
        this.adapter = adapter;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void setOnBottomRecyclerRefresh(
            OnBottomRecyclerRefresh onBottomRecyclerRefresh) {
        mOnBottomRecyclerRefresh = onBottomRecyclerRefresh;
    }

    /**
     * Uses the default Chinese toast text.
     */
    public void onAllLoaded() {
        onAllLoaded("没有更多了");
    }

    public void onAllLoaded(String toast) {
        // Ends the current load before marking everything as loaded, so the spinner and footer are
        // hidden before the toast appears.
        onLoadingComplete();

        isAllLoaded = true;
        TT.showToast(getContext(), toast);
    }

    /**
     * Stops the swipe spinner through a posted call, hides the footer at once and clears the
     * loading flag.
     */
    public void onLoadingComplete() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
        mLoadingView.setVisibility(View.GONE);
        loading = false;
    }

    private void initView(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        // The TypedArray stays open until recycle at the end of initView, so every attribute read
        // has to come before that point.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BottomRefreshRecyclerView, defStyleAttr, 0);
        LOADING_DISTANCE = DotUtil.dp2px(context, 10);
        // Inflated without attaching to this view, then added explicitly below with MATCH_PARENT
        // in both directions.
        View view = LayoutInflater.from(context).inflate(R.layout.view_bottom_refresh_recycle, this, false);

        mLoadingView = view.findViewById(R.id.loading_layout);
        mHeadFl = (FrameLayout) view.findViewById(R.id.recycle_widget_head_fl);

        mLoadingView.setVisibility(View.GONE);

        mSwipeRefreshLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.recycler_widget_srl);
        mNoDataMessageLayout = view.findViewById(R.id.recycler_no_data);

        TextView noDataMessage = (TextView) mNoDataMessageLayout.findViewById(R.id.no_data_message);

        // Index 1 of the styleable supplies the no-data text, and index 0 an integer width passed
        // through DotUtil.dp2px. A width of 0 or an empty text leaves the layout's defaults in
        // place.
        String message = typedArray.getString(1);
        int maxWidth = typedArray.getInt(0, 0);
        if (maxWidth > 0) {
            noDataMessage.setMaxWidth(DotUtil.dp2px(context, maxWidth));
        }
        if (!TextUtils.isEmpty(message)) {
            noDataMessage.setText(message);
        }

        mErrorMessageLayout = view.findViewById(R.id.recycler_error);
        mVerifyErrorMessageLayout = view.findViewById(R.id.recycler_verify_error);
        mErrorMessageTv = (TextView) view.findViewById(R.id.error_message);

        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
        mSwipeRefreshLayout.setOnRefreshListener(mOnRefreshListener);
        mSwipeRefreshLayout.setSwipeableChildren(R.id.loading_layout, R.id.recycler_widget_rcv);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_widget_rcv);
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // isLoadingMoreEnable still holds its initial true here, so the scroll listener is
        // attached during construction.
        if (isLoadingMoreEnable) {
            mRecyclerView.addOnScrollListener(mOnScrollListener);
        }
        // Tells the RecyclerView that adapter content changes do not change its own size.
        mRecyclerView.setHasFixedSize(true);

        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        typedArray.recycle();
    }

    /**
     * Also a field initializer, so it exists before initView uses it, even though it is declared
     * after that method.
     */
    public final RecyclerView.OnScrollListener mOnScrollListener = new LoadMoreScrollListener(this);

    /**
     * Enabling attaches the scroll listener again. Turning it off only changes the flag.
     */
    public void setLoadingMoreEnable(boolean loadingMoreEnable) {
        isLoadingMoreEnable = loadingMoreEnable;
        if (isLoadingMoreEnable) {
            mRecyclerView.addOnScrollListener(mOnScrollListener);
        }
    }

    public void dismissNoDataLayout() {
        mNoDataMessageLayout.setVisibility(View.GONE);
        mErrorMessageLayout.setVisibility(View.GONE);
        mVerifyErrorMessageLayout.setVisibility(View.GONE);
    }

    /**
     * Each show method makes exactly one of the three panels visible and hides the other two.
     */
    public void showNoDataLayout() {
        mNoDataMessageLayout.setVisibility(View.VISIBLE);
        mErrorMessageLayout.setVisibility(View.GONE);
        mVerifyErrorMessageLayout.setVisibility(View.GONE);
    }

    /**
     * 无数据时，显示不同文字，且显示按钮
     *
     * @param text
     * @param buttonText
     * @param buttonClickListener
     */
    public void showNoDataLayout(String text, String buttonText, View.OnClickListener buttonClickListener) {
        mNoDataMessageLayout.setVisibility(View.VISIBLE);
        mErrorMessageLayout.setVisibility(View.GONE);
        mVerifyErrorMessageLayout.setVisibility(View.GONE);

        TextView noDataMessage = (TextView) mNoDataMessageLayout.findViewById(R.id.no_data_message);

        // An empty text keeps the current message. An empty buttonText hides the button, and a
        // null listener leaves any earlier click listener in place.
        if (!TextUtils.isEmpty(text)) {
            noDataMessage.setText(text);
        }

        Button noDataButton = (Button) mNoDataMessageLayout.findViewById(R.id.no_data_add_btn);

        if (TextUtils.isEmpty(buttonText)) {
            noDataButton.setVisibility(GONE);
        } else {
            noDataButton.setVisibility(VISIBLE);
            noDataButton.setText(buttonText);

            if (buttonClickListener != null) {
                noDataButton.setOnClickListener(buttonClickListener);
            }
        }
    }

    /**
     * Parses the message as HTML. setNoDataMessageNormal sets the same view as plain text, and
     * both ignore empty input.
     */
    public void setNoDataMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            TextView noDataMessage = (TextView) mNoDataMessageLayout.findViewById(R.id.no_data_message);
            noDataMessage.setText(Html.fromHtml(message));
        }
    }

    public void setNoDataMessageNormal(String message) {
        if (!TextUtils.isEmpty(message)) {
            TextView noDataMessage = (TextView) mNoDataMessageLayout.findViewById(R.id.no_data_message);
            noDataMessage.setText(message);
        }
    }


    @Override
    public void showNetErrorLayout(String errorMessage) {
        // Finishes any load first, so the spinner and footer do not stay up behind the error
        // panel.
        onLoadingComplete();
        mNoDataMessageLayout.setVisibility(View.GONE);
        mErrorMessageLayout.setVisibility(View.VISIBLE);
        mVerifyErrorMessageLayout.setVisibility(View.GONE);
        mErrorMessageTv.setText(errorMessage);
        // A new listener replaces the old one on each call. Rapid repeat taps are dropped, a
        // missing callback is only logged, and otherwise the spinner is shown before onRetry is
        // called.
        mErrorMessageLayout.setOnClickListener(v -> {
            if (DoubleClickChecker.isFastDoubleClick()) {
                return;
            }
            if (mOnBottomRecyclerRefresh == null) {
                Log.e(TAG, "mOnBottomRecyclerRefresh 不能为null");
                return;
            }
            showTopRefreshing(true);
            mOnBottomRecyclerRefresh.onRetry();
        });
    }

    @Override
    public void dismissNetErrorLayout() {
        onLoadingComplete();
        // Shows the no-data panel only when the stored adapter is empty. For example, 0 items
        // makes it VISIBLE, and 3 items makes it GONE.
        mNoDataMessageLayout.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        mErrorMessageLayout.setVisibility(View.GONE);
        mVerifyErrorMessageLayout.setVisibility(View.GONE);
    }

    public void showVerifyErrorMessageLayout() {
        onLoadingComplete();
        mNoDataMessageLayout.setVisibility(View.GONE);
        mErrorMessageLayout.setVisibility(View.GONE);
        mVerifyErrorMessageLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the header container visible and appends to it, so repeated calls stack several header
     * views.
     */
    public void addHeadView(View headView) {
        mHeadFl.setVisibility(View.VISIBLE);
        mHeadFl.addView(headView);
    }

    /**
     * Returns the adapter stored by setAdapter, or null if none has been set.
     */
    public BottomRefreshRecyclerAdapter getAdapter() {
        return adapter;
    }
}
