/*
 * One agent evaluation entry: the agent name, the text, its creation time and three separate
 * integer scores.
 */
package com.meltelix.agent.model.mine.evaluation;

import java.util.Date;

/**
 * 经纪人评价列表
 */
public class AgentEvaluationListData {

    public String  agentName;
    public String  content;
    public Date    createTime;
    public int     intermediaryScore;
    public int     professionScore;
    public int     creditScore;

}
