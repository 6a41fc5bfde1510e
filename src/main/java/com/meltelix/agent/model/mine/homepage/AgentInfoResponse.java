/*
 * Response wrapper whose data field carries the AgentInfoData profile.
 */
package com.meltelix.agent.model.mine.homepage;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 获取经纪人信息
 */
public class AgentInfoResponse extends LFBaseResponse{

    public AgentInfoData data;

}
