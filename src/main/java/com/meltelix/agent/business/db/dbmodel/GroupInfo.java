/*
 * Holds one group's fields as public members with getters and setters, set all at once through the
 * six-argument constructor or one at a time.
 */
package com.meltelix.agent.business.db.dbmodel;

/**
 * Local copy of one chat group, keyed by its IM group id. Row of the GROUP_INFO table, read and written by GroupInfoDao.
 */
public class GroupInfo extends BaseDbModel {

    /**
     * _id and id are separate fields: _id is a nullable Long, while id is a plain int that
     * defaults to 0. get_id and getId return different values and must not be confused.
     */
    public Long _id;
    public int id;
    /**
     * imGroupId is a String, unlike the numeric id.
     */
    public String imGroupId;
    public String groupName;
    public String groupType;
    public int ownerId;

    public GroupInfo() {
    }

    /**
     * _id comes first and id second; both are numeric, so passing them swapped still compiles.
     */
    public GroupInfo(Long _id, int id, String imGroupId, String groupName, String groupType, int ownerId) {
        this._id = _id;
        this.id = id;
        this.imGroupId = imGroupId;
        this.groupName = groupName;
        this.groupType = groupType;
        this.ownerId = ownerId;
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImGroupId() {
        return this.imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupType() {
        return this.groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public int getOwnerId() {
        return this.ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }
}
