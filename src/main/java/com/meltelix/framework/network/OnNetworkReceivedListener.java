/*
 * Callbacks for a network request whose payload has type T: data or error delivery, retry,
 * completion, and upload and download progress.
 */
package com.meltelix.framework.network;

public interface OnNetworkReceivedListener<T> {

    void onReceivedData(T data);

    void onReceivedError(LFNetworkError error);

    void onErrorRetry();

    //网络结束时调用
    void onLoadComplete();

    //上传进度条回调方法
    void onRequestProcess(int process);

    //下载进度条回调方法
    void onResponseProcess(int process);

}
