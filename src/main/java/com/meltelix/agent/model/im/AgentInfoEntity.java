package com.meltelix.agent.model.im;

public class AgentInfoEntity {

    public String agentId; //经纪人id
    public String name; //姓名
    /**
     * Only 0 and 1 carry a documented meaning for the agent type.
     */
    public int agentType; //经纪人类型 0:价值经纪人, 1:品质经纪人
    public String headRoundImgUrl; //头像地址
    public String markName; //标注名称
    public String mobile; //电话号码
    public String cityName; //城市名称
    public int verifiedStatus; //加V标示 0:否 1:是
    public String imId; //环信ID
    /**
     * Status flag with no documented value range; it is read as an int.
     */
    public int goodAgentStatus; //是否为老王牌经纪人
}
