package com.meltelix.agent.base.ui;

/**
 * Dialog取消监听
 */
public interface SelectListener<T> {
    /**
     * 选择回调
     *
     * @param data 选择返回数据
     */
    void onSelected(T data);

    /**
     * dialog取消回调
     */
    void onDismiss();
}
