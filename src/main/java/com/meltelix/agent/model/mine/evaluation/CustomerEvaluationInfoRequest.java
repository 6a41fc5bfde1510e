/*
 * Request that asks the comment endpoint for the customer evaluation summary of one agent, chosen
 * by agentId.
 */
package com.meltelix.agent.model.mine.evaluation;

import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 客户评价总信息
 */
@RequestConfig(path = "/comment/customerComment.action")
public class CustomerEvaluationInfoRequest extends HouseServerRequest {

    public  int    agentId;

}
