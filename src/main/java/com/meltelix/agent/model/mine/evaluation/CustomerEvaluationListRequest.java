/*
 * Request for the customer evaluation list. Unlike the agent evaluation list request, which
 * declares no fields, it declares its own pageSize and startIndex.
 */
package com.meltelix.agent.model.mine.evaluation;

import com.meltelix.agent.model.HouseServerListRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 客户评价列表
 */
@RequestConfig(path = "/comment/customerCommentList.action")
public class CustomerEvaluationListRequest extends HouseServerListRequest {

    public int pageSize;
    public int startIndex;

}
