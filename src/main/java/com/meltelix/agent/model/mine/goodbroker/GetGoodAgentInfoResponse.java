/*
 * Response wrapper whose data field carries a GetGoodAgentInfoData status.
 */
package com.meltelix.agent.model.mine.goodbroker;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 获取好中介信息
 */
public class GetGoodAgentInfoResponse extends LFBaseResponse{
    public GetGoodAgentInfoData data;
   
}
