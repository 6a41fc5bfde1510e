/*
 * Sends one server-time request through the app's network factory and acts only in onSuccess,
 * where a positive timestamp from the answer is passed to TimeHelper.syncServerTime. The other
 * four callbacks are empty, so status errors, verify errors, failures and progress change nothing.
 * The caller gets no return value or callback, so it cannot tell whether the clock was aligned.
 */
package com.meltelix.agent.common.utils;

import android.content.Context;

import com.meltelix.agent.common.network.LFNetworkFactoryContextImpl;
import com.meltelix.agent.common.network.LFNetworkListener;
import com.meltelix.agent.model.login.SyncTimeRequest;
import com.meltelix.agent.model.login.SyncTimeResponse;
import com.meltelix.framework.network.LFNetworkError;
import com.meltelix.framework.util.TimeHelper;

/**
 * Asks the server for its clock and aligns TimeHelper with it (used after a "request out of
 * time" status). Failures are silent.
 */
public class SyncTimeReq {

    /**
     * The outcome reaches only the listener below; nothing is handed back to the caller.
     */
    public static void SyncTime(Context context) {
        new LFNetworkFactoryContextImpl(context).loadData(new SyncTimeRequest(), SyncTimeResponse.class,
                new LFNetworkListener<SyncTimeResponse>() {
                    @Override
                    public void onVerifyError(int httpStatus, String body) {
                    }

                    @Override
                    public void onSuccess(SyncTimeResponse response) {
                        // A zero or negative value is not treated as a server time, so TimeHelper
                        // keeps its current offset.
                        if (response.data > 0) {
                            TimeHelper.syncServerTime(response.data);
                        }
                    }

                    @Override
                    public void onStatusError(SyncTimeResponse response) {
                    }

                    @Override
                    public void onFail(LFNetworkError error) {
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
    }
}
