package com.meltelix.agent.model.passenger.signature;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 获取签单中心
 */
@RequestConfig(container = R.id.apply_order_layout, loading = R.layout.loading, path = "/customer/law/getSignCenter.action")
public class SignatureCenterRequest extends AgentServerRequest {


}
