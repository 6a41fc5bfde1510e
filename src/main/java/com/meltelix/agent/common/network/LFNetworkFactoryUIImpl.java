/*
 * Ties network requests to one Activity. loadData drops a request whose @RequestConfig has no path
 * or whose path is already in flight, records the path as its tag, may show a shared loading
 * dialog, and passes the request to LFNetworkManager with a UiNetworkDispatcher built from this
 * factory, the tag, the config and the listener. When onServiceSuccess or onServiceError is called
 * for a tag, the listener hears back only if the Activity is still referenced and the tag is still
 * recorded; then the dialog is hidden and the tag dropped. cancelAll clears every recorded tag, so
 * results that arrive later are ignored.
 */
package com.meltelix.agent.common.network;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.framework.network.LFNetworkError;
import com.meltelix.framework.network.LFNetworkManager;
import com.meltelix.framework.network.RequestConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.UiNetworkDispatcher;

public class LFNetworkFactoryUIImpl extends LFNetworkFactory {

    private String mTag = this.getClass().getCanonicalName();
    /**
     * Held weakly, so the Activity can be collected while requests are pending; most uses check
     * get() for null first.
     */
    private WeakReference<Activity> mActivityRef;
    public long mAnimationDuration;
    public boolean isAnimationEnd = true;
    /**
     * Tags of requests in flight. A tag's presence both blocks a second start of the same request
     * and gates whether its callbacks reach the listener.
     */
    public final List<Object> mRequestTags = new ArrayList<>();
    /**
     * Runnables posted to mAnimationHandler_ that cancelAll removes before they run.
     */
    public final List<Runnable> mRunnableList = new ArrayList<>();
    public final Handler mAnimationHandler_ = new Handler(Looper.getMainLooper());
    public final Handler mNetworkHandler;
    /**
     * One dialog shared by all requests; showLoadingView swaps its content view per request.
     */
    private Dialog dialog;

    public LFNetworkFactoryUIImpl(Activity fragmentActivity) {
        mActivityRef = new WeakReference<Activity>(fragmentActivity);
        mTag = fragmentActivity.getClass().getCanonicalName();
        dialog = new Dialog(mActivityRef.get(), R.style.LoadingDialog);
        mNetworkHandler = new Handler(Looper.getMainLooper());
    }

    public void cancelAll() {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        {
            //取消请求
            for (Object mRequestTag : mRequestTags) {
                LFNetworkManager.getInstance().cancel(mRequestTag);
            }
            // With the list empty, isRequestCanBeCallBack is false for every earlier tag, so a
            // result that still arrives is dropped.
            mRequestTags.clear();
        }

        {
            //取消等待线程
            if (mAnimationHandler_ != null && mRunnableList != null && mRunnableList.size() > 0) {

                for (Runnable runnable : mRunnableList) {
                    mAnimationHandler_.removeCallbacks(runnable);
                }
                mRunnableList.clear();
            }
        }

    }

    public void setAnimationStatus(boolean isAnimationEnd, long animationDuring) {
        this.isAnimationEnd = isAnimationEnd;
        this.mAnimationDuration = animationDuring;
    }

    @Override
    public <T> void loadData(final LFBaseRequest request, final Class<T> responseClass,
                             final LFNetworkListener<T> listener) {
        //加入UI逻辑
        if (mActivityRef == null || mActivityRef.get() == null) {
            Log.e(mTag, "Activity cannot be null");
            return;
        }
        RequestConfig requestConfig = request.getClass().getAnnotation(RequestConfig.class);
        if (requestConfig == null || TextUtils.isEmpty(requestConfig.path())) {
            Log.e(mTag, "requestConfig cannot be null");
            return;
        }
        final String tag = requestConfig.path();
        // Duplicates are dropped, not queued: while path "x" is in flight, a second loadData for
        // "x" returns here and its listener never hears back.
        if (mRequestTags.contains(tag)) {
            Log.e(mTag, "this service is already started!");
            return;
        }
        mRequestTags.add(tag);

        if (request.isShowLoading()) {
            showLoadingView(requestConfig, tag);
        }
        // The same tag is passed as both identifiers, and it is the key that cancelAll later
        // cancels by.
        LFNetworkManager.getInstance().loadData(tag, tag, request, responseClass,
                new UiNetworkDispatcher(this, tag, requestConfig, listener));
    }

    @Override
    public <T> void onServiceSuccess(Object tag, RequestConfig requestConfig, LFNetworkListener<T> listener, T response) {
        if (!isRequestCanBeCallBack(tag)) return;
        super.onServiceSuccess(tag, requestConfig, listener, response);
        removeLoadingView(requestConfig);
        // The tag is removed only after the listener runs, so a listener that restarts the same
        // request inside its callback is rejected as already started.
        mRequestTags.remove(tag);
    }

    public final void onServiceError(Object tag, RequestConfig requestConfig, LFNetworkListener listener, LFNetworkError error) {
        if (!isRequestCanBeCallBack(tag)) return;
        // Errors go straight to onFail and do not pass through the superclass as success does.
        listener.onFail(error);
        removeLoadingView(requestConfig);
        mRequestTags.remove(tag);
    }

    private boolean isRequestCanBeCallBack(Object tag) {

        return mActivityRef != null && mActivityRef.get() != null &&
                mRequestTags.contains(tag);
    }

    private void showLoadingView(RequestConfig requestConfig, String tag) {
        // loading() is used as the dialog's layout resource; zero or a negative value means no
        // dialog is shown.
        if (requestConfig == null || !(requestConfig.loading() > 0)) return;
        if (mActivityRef.get() != null) {
            dialog.setContentView(requestConfig.loading());

            if (!TextUtils.isEmpty(requestConfig.loadingResName())) {
                // The text is replaced only if the layout has a view with id load_tv and that view
                // is a TextView.
                View textView = dialog.findViewById(R.id.load_tv);
                if (textView != null && textView instanceof TextView) {
                    ((TextView) textView).setText(requestConfig.loadingResName());
                }
            }
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            // Back or another cancel on the dialog is forwarded to the Activity's onBackPressed.
            dialog.setOnCancelListener((dialogInter) -> mActivityRef.get().onBackPressed());

            dialog.show();
        }
    }

    private void removeLoadingView(RequestConfig requestConfig) {

        if (dialog != null && dialog.isShowing()) {
            if (mActivityRef != null && mActivityRef.get() != null) {
                if (!mActivityRef.get().isFinishing() || !mActivityRef.get().isDestroyed())
                    dialog.dismiss();
            }
        }
    }
}
