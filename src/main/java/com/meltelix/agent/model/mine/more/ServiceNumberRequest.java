package com.meltelix.agent.model.mine.more;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 获取服务器号码列表
 */
@RequestConfig(container = R.id.more_fragment, loading = R.layout.loading, path = "/baseInfo/getCusSvrNoList.action")
public class ServiceNumberRequest extends AgentServerRequest {


}
