/*
 * Sends requests through LFNetworkManager, passing the path from each request class's
 * RequestConfig annotation as both of its first two arguments, and records that path in a list of
 * pending tags. Results are routed through a NetworkResultDispatcher built with this factory, the
 * path and the listener. onServiceSuccess and onServiceError deliver only while the context is
 * reachable and the tag is still pending, then drop the tag, so replies that arrive after cancel
 * or cancelAll are ignored.
 */
package com.meltelix.agent.common.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.framework.network.LFNetworkError;
import com.meltelix.framework.network.LFNetworkManager;
import com.meltelix.framework.network.RequestConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.NetworkResultDispatcher;

/**
 * 加载数据时会绑定Context
 */
public class LFNetworkFactoryContextImpl<T extends LFBaseResponse> extends LFNetworkFactory {

    private final String TAG = "LFNetworkFactoryContext";

    private final List<Object> mRequestTags = new ArrayList<Object>();
    /**
     * Bound to the main looper, so work posted to it runs on the UI thread.
     */
    public final Handler mNetworkHandler;

    /**
     * Weak so the factory does not keep a destroyed context alive; once it is collected, new loads
     * are refused and pending results are dropped.
     */
    private final WeakReference<Context> mContextRef;

    public LFNetworkFactoryContextImpl(Context context) {
        super();
        mContextRef = new WeakReference<Context>(context);
        mNetworkHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 加载数据
     */
    @Override
    public <T> void loadData(LFBaseRequest request, Class<T> responseClass, LFNetworkListener<T> lfListener) {
        android.util
                .Log.d(TAG, "loadData() called with: request = [" + request + "], responseClass = [" + responseClass + "], lfListener = [" + lfListener + "]");
        if (mContextRef == null || mContextRef.get() == null) {
            android.util.Log.e(TAG, "Context cannot be null");
            return;
        }
        RequestConfig requestConfig = request.getClass().getAnnotation(RequestConfig.class);
        if (requestConfig == null || TextUtils.isEmpty(requestConfig.path())) {
            android.util.Log.e(TAG, "requestConfig cannot be null");
            return;
        }
        String path = requestConfig.path();
        // Tags are paths, so two pending requests of the same class share one tag; List.remove
        // drops only the first copy, so after one result or one cancel the other copy stays
        // pending.
        mRequestTags.add(path);
        LFNetworkManager.getInstance().loadData(path, path, request, responseClass, new NetworkResultDispatcher(this,path,requestConfig,lfListener));
    }


    @Override
    public <T> void onServiceSuccess(Object requestTag, RequestConfig requestConfig, LFNetworkListener<T> lfListener, T result) {
        if (!isRequestCanBeCallBack(requestTag)) {
            return;
        }
        super.onServiceSuccess(requestTag,requestConfig, lfListener, result);
        mRequestTags.remove(requestTag);
    }

    /**
     * 请求服务端错误时 ，回调
     */
    public final void onServiceError(Object requestTag,RequestConfig requestConfig, LFNetworkListener lfListener, LFNetworkError error) {
        if (!isRequestCanBeCallBack(requestTag)) {
            return;
        }
        // Transport failures skip status checking and go straight to onFail.
        lfListener.onFail(error);
        mRequestTags.remove(requestTag);
    }

    /**
     * 容错
     */
    public final boolean isRequestCanBeCallBack(Object requestTag) {
        boolean isRequestTagExists = false;
        if (mContextRef != null && mContextRef.get() != null) {
            if (mRequestTags.contains(requestTag)) {
                isRequestTagExists = true;
            } else {
                android.util.Log.w(TAG, "isRequestCanBeCallBack: mRequestTags is not contains tag:" + requestTag);
            }
        } else {
            android.util.Log.w(TAG, "isRequestCanBeCallBack: mContextRef or mContextRef.get() is null");

        }
        return isRequestTagExists;
    }

    public void cancel(String service){
        Log.d(TAG, "cancel() called with: requestPath = [" + service + "]");
        LFNetworkManager.getInstance().cancel(service);
        mRequestTags.remove(service);
    }


    public void cancelAll() {
        Log.d(TAG, "cancelAll() called");
        // Each tag still pending is cancelled in the network manager before the list is emptied.
        for (Object tag : mRequestTags) {
            LFNetworkManager.getInstance().cancel(tag);
        }
        mRequestTags.clear();
    }
}
