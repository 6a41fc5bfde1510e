/*
 * Request that asks the comment endpoint for one agent's overall evaluation summary, with the
 * agent chosen by agentId.
 */
package com.meltelix.agent.model.mine.evaluation;

import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 经纪人评价总信息
 */
@RequestConfig(path = "/comment/agentComment.action")
public class AgentEvaluationInfoRequest extends HouseServerRequest {

    public  int    agentId;

}
