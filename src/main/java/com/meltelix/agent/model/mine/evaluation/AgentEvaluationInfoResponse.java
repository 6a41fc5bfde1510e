/*
 * Response wrapper whose data field carries the AgentEvaluationInfoData summary: score and total
 * count.
 */
package com.meltelix.agent.model.mine.evaluation;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 经纪人评价总信息
 */
public class AgentEvaluationInfoResponse extends LFBaseResponse{

    public AgentEvaluationInfoData data;


}
