/*
 * Callbacks for a picked item, or for the view closing without a pick.
 */
package com.meltelix.agent.base;

public interface SelectListener<T> {
    // 选择某一项
    void onSelected(T t);

    // 提醒视图已消失
    void onDismiss();


}
