/*
 * Holds one group's block setting and identity fields as public members with getters and setters,
 * plus a nine-argument constructor that takes them in field order.
 */
package com.meltelix.agent.business.db.dbmodel;

/**
 * Mute setting of one chat group for the logged-in agent. Row of the GROUP_MSG_BLOCK_MODEL table, read and written by GroupMsgBlockModelDao.
 */
public class GroupMsgBlockModel extends BaseDbModel {

    public Long id;
    public int ownerId;
    /**
     * isBlock is an int, not a boolean, so it can hold any int value; it defaults to 0.
     */
    public int isBlock;
    public String imId;
    public String imGroupId;
    public int agentId;
    /**
     * groupId (int) and imGroupId (String) are independent fields, and nothing in this class keeps
     * them in step.
     */
    public int groupId;
    public String groupName;
    /**
     * groupType is a boxed Byte, so it can be null, unlike GroupInfo's String groupType; its
     * values must fit in the range -128 to 127.
     */
    public Byte groupType;

    public GroupMsgBlockModel() {
    }

    /**
     * Parameters follow the field order. The ints ownerId and isBlock, and the Strings imId and
     * imGroupId, sit side by side, so swapping either pair compiles without error.
     */
    public GroupMsgBlockModel(Long id, int ownerId, int isBlock, String imId, String imGroupId, int agentId, int groupId, String groupName, Byte groupType) {
        this.id = id;
        this.ownerId = ownerId;
        this.isBlock = isBlock;
        this.imId = imId;
        this.imGroupId = imGroupId;
        this.agentId = agentId;
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupType = groupType;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getOwnerId() {
        return this.ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public int getIsBlock() {
        return this.isBlock;
    }

    public void setIsBlock(int isBlock) {
        this.isBlock = isBlock;
    }

    public String getImId() {
        return this.imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getImGroupId() {
        return this.imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public int getAgentId() {
        return this.agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Byte getGroupType() {
        return this.groupType;
    }

    public void setGroupType(Byte groupType) {
        this.groupType = groupType;
    }
}
