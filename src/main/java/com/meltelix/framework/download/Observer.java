/*
 * Receives a value per update, at completion, or an error.
 */
package com.meltelix.framework.download;

/**
 * 下载监听器
 */
public interface Observer<T> {
	void onNext(T t);
    void onComplete(T t);
    void onError(Throwable e);
}
