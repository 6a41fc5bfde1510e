/*
 * Base for request factories: subclasses implement loadData, and onServiceSuccess sorts a decoded
 * reply into one of three listener callbacks.
 */
package com.meltelix.agent.common.network;

import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.framework.network.RequestConfig;

public abstract class LFNetworkFactory {


    protected <T> void onServiceSuccess(Object requestTag,RequestConfig requestConfig, LFNetworkListener<T> lfListener, T result) {
        if (result instanceof LFBaseResponse) {
            LFBaseResponse baseResponse = (LFBaseResponse) result;
            // Status codes rejected by LFNetworkStatusChecker go to onVerifyError; accepted ones
            // go to onSuccess or onStatusError depending on succeeded(), and a result that is not
            // an LFBaseResponse counts as a success.
            if (LFNetworkStatusChecker.checkStatus(baseResponse.getStatus())) {
                if (baseResponse.succeeded()) {
                    lfListener.onSuccess(result);
                } else {
                    lfListener.onStatusError(result);
                }
            } else {
                lfListener.onVerifyError(baseResponse.getStatus(), baseResponse.getMessage());
            }
        } else {
            lfListener.onSuccess(result);
        }
    }

    /**
     * 加载数据
     */
    abstract <T> void loadData(LFBaseRequest service, Class<T> responseClass,LFNetworkListener<T> lfListener);



}
