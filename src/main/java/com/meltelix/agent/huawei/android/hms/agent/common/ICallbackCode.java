package com.meltelix.agent.huawei.android.hms.agent.common;

/**
 * Callback of an HMS push agent call that reports only a result code.
 */
public interface ICallbackCode {
    /**
     * rst carries the code the finished agent call reports.
     */
    void onResult(int rst);
}
