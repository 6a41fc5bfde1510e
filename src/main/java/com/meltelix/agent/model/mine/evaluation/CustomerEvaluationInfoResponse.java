/*
 * Response wrapper whose data field carries the CustomerEvaluationInfoData summary together with
 * its tag list.
 */
package com.meltelix.agent.model.mine.evaluation;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 客户评价总信息
 */
public class CustomerEvaluationInfoResponse extends LFBaseResponse{

    public CustomerEvaluationInfoData data;


}
