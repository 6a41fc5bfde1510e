/*
 * Reports to the server that a user joined a group by building a JoinGroupSuccessRequest from the
 * two ids and sending it through a new network loader.
 */
package com.meltelix.agent.business.im.utils;

import android.content.Context;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.common.network.LFNetworkFactoryContextImpl;
import com.meltelix.agent.model.im.JoinGroupSuccessRequest;

import unnamed.JoinGroupCallback;

public class GroupInviteUtil {

    /**
     * 确认加入群成功
     */
    public static void onJoinGroupSuccess(Context context, String imId, String imGroupId) {
        LFNetworkFactoryContextImpl mLoader = new LFNetworkFactoryContextImpl(context);
        JoinGroupSuccessRequest mSuccessRequest = new JoinGroupSuccessRequest();
        mSuccessRequest.imId = imId;
        mSuccessRequest.imGroupId = imGroupId;
        // LFBaseResponse is given as the response type and JoinGroupCallback as the handler.
        mLoader.loadData(mSuccessRequest, LFBaseResponse.class, new JoinGroupCallback());
    }
}
