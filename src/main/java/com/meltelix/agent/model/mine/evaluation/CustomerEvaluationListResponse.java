/*
 * List response whose data field holds the CustomerEvaluationListData entries returned for the
 * customer evaluation list.
 */
package com.meltelix.agent.model.mine.evaluation;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.List;

/**
 * 客户评价列表
 */
public class CustomerEvaluationListResponse extends LFListResponse{

    public List<CustomerEvaluationListData> data;
}
