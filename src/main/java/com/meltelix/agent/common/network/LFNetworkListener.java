/*
 * Callbacks for one request: success, status error, verification error with HTTP status and body,
 * failure, and upload progress.
 */
package com.meltelix.agent.common.network;

import com.meltelix.framework.network.LFNetworkError;

/**
 * 网络请求回调接口
 */

public interface LFNetworkListener<T> {

    void onVerifyError(int httpStatus, String body);

    void onSuccess(T response);

    void onStatusError(T response);

    void onFail(LFNetworkError volleyError);


    /**
     * 上传文件时刷新进度
     *
     * @param progress 进度
     */
    void onProgress(int progress);
}
