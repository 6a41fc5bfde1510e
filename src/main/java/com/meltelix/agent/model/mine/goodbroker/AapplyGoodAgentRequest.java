package com.meltelix.agent.model.mine.goodbroker;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 申请好中介，发送基本信息
 */
@RequestConfig(container = R.id.good_broker_rl, loading = R.layout.loading, path = "/agent/applyGoodAgent.action")
public class AapplyGoodAgentRequest extends HouseServerRequest {


   
}
