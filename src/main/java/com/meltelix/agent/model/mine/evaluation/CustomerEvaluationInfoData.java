/*
 * Customer evaluation summary: a fractional score, the total count and the list of
 * AgentTagListModel tags.
 */
package com.meltelix.agent.model.mine.evaluation;

import java.util.List;

/**
 * 客户评价总信息
 */
public class CustomerEvaluationInfoData{

    public double score;
    public int    totalCount;

    public List<AgentTagListModel> agentTagList;
}
