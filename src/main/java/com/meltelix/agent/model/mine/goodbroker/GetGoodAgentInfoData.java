/*
 * Good-agent status for an agent. The state field holds one of the three constants declared below:
 * 1 good agent, 2 not yet a good agent, 3 application pending. The class also carries a customer
 * evaluation count, a prompt text and a list of TargetModel entries.
 */
package com.meltelix.agent.model.mine.goodbroker;

import java.util.List;

/**
 * 获取好中介信息
 */
public class GetGoodAgentInfoData {


    /**
     *  1 好经纪人
     *  2 非好经纪人
     *  3 申请中
     *
     */
    public int             state;
    public int             customerEvaluateNum;
    public String          prompt;
    public static final int IS_GOOD_AGENT          = 1;
    public static final int NOT_YET_GOOD_AGENT     = 2;
    public static final int APPLYING_GOOD_AGENT    = 3;
    



    public List<TargetModel> targetResponseList;
}
