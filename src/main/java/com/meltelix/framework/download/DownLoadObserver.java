/*
 * Observer of download progress whose default error handling just prints the stack trace.
 */
package com.meltelix.framework.download;


/**
 * 下载监听
 */
public abstract class DownLoadObserver implements Observer<DownloadInfo> {
    @Override
    public void onError(Throwable error) {
        error.printStackTrace();
    }
}
