package com.meltelix.agent.model.mine.homepage;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 获取经纪人信息
 */
@RequestConfig(container = R.id.main_container, loading = R.layout.loading, path = "/agent/agentInfo/agentInfo.action")
public class AgentInfoRequest extends AgentServerRequest {

}
