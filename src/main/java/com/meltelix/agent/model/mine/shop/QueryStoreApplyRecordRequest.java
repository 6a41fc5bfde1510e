package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 门店申请列表请求
 */
@RequestConfig(path="/store/queryStoreApplyRecord.action")
public class QueryStoreApplyRecordRequest extends AgentServerListRequest {

}
