/*
 * Holds an agent's overall evaluation summary: a fractional score and the total number of
 * evaluations.
 */
package com.meltelix.agent.model.mine.evaluation;

/**
 * 经纪人评价总信息
 */
public class AgentEvaluationInfoData{

    public double score;
    public int    totalCount;

}
