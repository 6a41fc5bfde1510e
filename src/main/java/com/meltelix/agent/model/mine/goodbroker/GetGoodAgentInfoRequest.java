/*
 * Request for good-agent info for the city given by cityId. Unlike the evaluation requests, its
 * RequestConfig also names a container view and a loading layout.
 */
package com.meltelix.agent.model.mine.goodbroker;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 获取好中介信息
 */
@RequestConfig(container = R.id.good_broker_rl, loading = R.layout.loading, path = "/agent/getGoodAgentInfo.action")
public class GetGoodAgentInfoRequest extends HouseServerRequest {
    public int cityId;


   
}
