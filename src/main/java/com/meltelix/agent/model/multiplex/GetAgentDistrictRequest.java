package com.meltelix.agent.model.multiplex;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 描述:请求我的所在的区域
 * **/
@RequestConfig(path = "/agent/registration/queryFamiliarTown.action", loading = R.layout.loading, container = R.id.content_rl)
public class GetAgentDistrictRequest extends AgentServerRequest {
}
