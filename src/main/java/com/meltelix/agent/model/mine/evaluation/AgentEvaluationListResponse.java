/*
 * List response whose data field holds the AgentEvaluationListData entries returned for the agent
 * evaluation list.
 */
package com.meltelix.agent.model.mine.evaluation;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.List;

/**
 * 经纪人评价列表
 */
public class AgentEvaluationListResponse extends LFListResponse{
    
    public List<AgentEvaluationListData> data;

}
