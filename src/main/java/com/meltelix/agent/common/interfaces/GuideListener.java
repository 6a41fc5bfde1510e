/*
 * Declares one no-argument callback for when guide information is fetched successfully.
 */
package com.meltelix.agent.common.interfaces;

/**
 * 引导信息获取监听器
 */
public interface GuideListener {
    void onDataSuccess();
}
