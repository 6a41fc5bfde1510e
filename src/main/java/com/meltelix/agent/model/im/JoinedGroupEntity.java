package com.meltelix.agent.model.im;

public class JoinedGroupEntity {
    /**
     * Numeric server id; the separate imGroupId holds the IM group id.
     */
    public int groupId; //圈子ID
    public String imGroupId; //环信圈子ID
    public String groupName; //圈子名称
    public int currentMemberNum; //当前圈子人数
    public String ownerName; //圈主姓名
    public int groupType; //圈子类型 0：其他  1：片区  2：学区  3：楼盘  4：个人
}
