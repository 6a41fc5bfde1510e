package com.meltelix.agent.model.mine.evaluation;

import com.meltelix.agent.model.HouseServerListRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 经纪人评价列表
 */
@RequestConfig(path = "/comment/agentCommentList.action")
public class AgentEvaluationListRequest extends HouseServerListRequest {


}
