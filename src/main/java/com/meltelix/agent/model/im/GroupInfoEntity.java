package com.meltelix.agent.model.im;

public class GroupInfoEntity {
    public String imGroupId; //圈子ID
    public String groupName; //圈子名称
    public String markName; //标注名称
    /**
     * Types 0 to 4 are documented; any other value has no defined meaning.
     */
    public int groupType; //圈子类型 0：其他  1：片区  2：学区  3：楼盘  4：个人
    public String ownerName; //圈主姓名
}
