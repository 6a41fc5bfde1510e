package com.meltelix.agent.huawei.android.hms.agent.common.handler;

/**
 * Callback of the HMS agent's connect step, with the connect result code.
 */
public interface ConnectHandler {
    /**
     * rst carries the code the connect step reports.
     */
    void onConnect(int rst);
}
