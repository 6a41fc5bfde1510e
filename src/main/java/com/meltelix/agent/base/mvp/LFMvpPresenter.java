/*
 * Base presenter that holds its view weakly and runs RxJava network calls through NetObserver.
 * Each request class carries a RequestConfig path, and while that path is in flight a second
 * request for it is disposed at subscription unless the request allows repeats. NetObserver shows
 * and hides the view's loading dialog and routes each response to onSuccess, onVerifyError or
 * onServiceError. On completion or error it releases the path and its Disposable. attachView must
 * run before any subscription, since it creates the CompositeDisposable that NetObserver adds to
 * and detachView disposes.
 */
package com.meltelix.agent.base.mvp;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import android.text.TextUtils;

import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.common.network.LFNetworkStatusChecker;
import com.meltelix.framework.network.EndpointResponse;
import com.meltelix.framework.network.LogTask;
import com.meltelix.framework.network.RequestConfig;
import com.meltelix.framework.util.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;


/**
 * 类 描 述：mvp基类Presenter
 */
public class LFMvpPresenter<T extends LFMvpBaseView> {
    /**
     * We use weak reference to avoid leaking Activity or Fragment
     * objects when there are non-destroyed background tasks.
     */
    private WeakReference<T> mViewRef;

    /**
     * Paths of requests now in flight. A repeatable request adds its path once per call, and each
     * finish removes one copy.
     */
    private final List<String> mRequestTags = new ArrayList<>();

    private CompositeDisposable mCompositeDisposable;

    /**
     * Set or attach the view to this presenter
     */
    public void attachView(T view) {
        // Only the first view is kept; attaching again before detachView leaves the earlier
        // reference in place.
        if (mViewRef == null) {
            mViewRef = new WeakReference<>(view);
        }
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
    }

    public T getView() {
        if (mViewRef == null) {
            return null;
        }
        return mViewRef.get();
    }

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
        if (mCompositeDisposable != null) {
            // Disposing cancels every request still running. The tags are cleared as well, so
            // requests after the next attach are not blocked by paths that never finished.
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
            mRequestTags.clear();
        }
    }

    private void onstart(boolean isShowLoading) {
        if (getView() == null) {
            return;
        }
        if (isShowLoading) {
            getView().startLoading();
        }
    }

    private void onCompleted(boolean isShowLoading) {
        if (getView() == null) {
            return;
        }
        if (isShowLoading) {
            getView().stopLoading();
        }
    }

    /**
     * Loading is stopped before the error is reported, so the loading counter stays balanced when
     * a request fails.
     */
    private void onNetError(boolean isShowLoading, Throwable e) {
        if (getView() == null) {
            return;
        }

        if (isShowLoading) {
            getView().stopLoading();
        }
        getView().onNetError(e);
    }


    private void removePath(String path) {
        if (path != null && mRequestTags.contains(path)) {
            mRequestTags.remove(path);
        }
    }

    /**
     * Returns null to reject a request when there is no RequestConfig, the path is empty, or the
     * path is already in flight and isCouldRepeat is false. For example, if two taps send the same
     * non-repeatable request, the first adds its path and proceeds, and the second gets null until
     * the first finishes.
     */
    private String shouldInterceptorAndGetPath(LFBaseRequest request) {
        RequestConfig config = request.getClass().getAnnotation(RequestConfig.class);
        String path;
        if (config != null && !TextUtils.isEmpty(config.path())) {
            path = config.path();
        } else {
            LogUtil.v("meltelixNetLog", "requestConfig cannot be null");
            return null;
        }
        if (mRequestTags.contains(path) && !request.isCouldRepeat()) {
            //判断当前restful服务是否已经发起,如果已经发起则不允许重复提交
            LogUtil.v("meltelixNetLog", "this service is already started!");
            path = null;
        } else {
            mRequestTags.add(path);
        }
        return path;
    }

    public abstract class NetObserver<T> implements Observer<T> {

        private String path;

        Disposable disposable;
        private boolean isShowLoading;
        private LFBaseRequest request;

        public NetObserver(LFBaseRequest request) {
            this.request = request;
            this.isShowLoading = request.isShowLoading();
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // A rejected request is disposed at once without showing loading. An accepted one is
            // added to the composite so detachView can cancel it.
            path = shouldInterceptorAndGetPath(request);
            if (path == null) {
                d.dispose();
            } else {
                disposable = d;
                onstart(isShowLoading);
                mCompositeDisposable.add(disposable);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void onNext(T t) {
            // Responses that arrive after the view is gone are dropped.
            if (getView() == null) {
                return;
            }
            if (t instanceof LFBaseResponse) {
                try {
                    LogTask.getInstance().logResponse("meltelixNetLog", (EndpointResponse) t);
                } finally {
                    LogUtil.d("meltelixNetLog", "---------------- response end ---------------" + "   " + path + "  " + "]]]]]]]]]]]]]]]]]]]]]]]");
                }
                LFBaseResponse response = (LFBaseResponse) t;
                // Status is checked before success, so a response that fails
                // LFNetworkStatusChecker goes to onVerifyError even if succeeded() would be true.
                // Values that are not an LFBaseResponse skip both checks and go straight to
                // onSuccess.
                if (!LFNetworkStatusChecker.checkStatus(response.getStatus())) {
                    onVerifyError(response);
                } else if (response.succeeded()) {
                    onSuccess(t);
                } else {
                    onServiceError(response);
                }
            } else {
                onSuccess(t);
            }
        }

        /**
         * Both error hooks default to the view's serviceError; subclasses override them to handle
         * a response themselves.
         */
        public void onServiceError(LFBaseResponse response) {
            getView().serviceError(response);
        }


        public void onVerifyError(LFBaseResponse response) {
            getView().serviceError(response);
        }

        public abstract void onSuccess(T response);

        @Override
        public final void onError(Throwable e) {
            // Releases the path first so the same request can be sent again, then stops loading
            // and reports the error before the onHttpError hook runs.
            removePath(path);
            onNetError(isShowLoading, e);
            if (disposable != null) {
                mCompositeDisposable.remove(disposable);
            }
            onHttpError();
        }

        public void onHttpError() {
        }

        @Override
        public final void onComplete() {
            // Only completion or error releases the path; onNext alone does not, so a path stays
            // locked until its stream ends.
            removePath(path);
            onCompleted(isShowLoading);
            if (disposable != null) {
                mCompositeDisposable.remove(disposable);
            }
        }
    }
}
