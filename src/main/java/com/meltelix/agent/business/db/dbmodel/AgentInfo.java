/*
 * Plain data holder for one agent row, with public fields and matching getters and setters that
 * AgentInfoDao reads and writes in the column order of its full constructor.
 */
package com.meltelix.agent.business.db.dbmodel;

public class AgentInfo extends BaseDbModel {
    /**
     * Null until a row is stored; AgentInfoDao.updateKeyAfterInsert then fills it with the new row
     * id.
     */
    public Long id;
    /**
     * Stored in a NOT NULL column; as an int it always writes a value, 0 if never set.
     */
    public int bizId;
    public String name;
    /**
     * The table marks this column UNIQUE, so two stored agents cannot share a non-null imId.
     */
    public String imId;
    public String headRoundImgUrl;
    public int goodAgentStatus;
    public int agentType;
    public int verifiedStatus;
    public int resourceType;
    public String mobile;
    /**
     * Argument order matches the column order 0 to 9 that AgentInfoDao.readEntity reads from the
     * cursor, so reordering parameters here breaks that mapping.
     */
    public AgentInfo(Long id, int bizId, String name, String imId, String headRoundImgUrl, int goodAgentStatus, int agentType, int verifiedStatus, int resourceType, String mobile) {
        this.id = id;
        this.bizId = bizId;
        this.name = name;
        this.imId = imId;
        this.headRoundImgUrl = headRoundImgUrl;
        this.goodAgentStatus = goodAgentStatus;
        this.agentType = agentType;
        this.verifiedStatus = verifiedStatus;
        this.resourceType = resourceType;
        this.mobile = mobile;
    }

    /**
     * Leaves id and every String field null and every int field 0 until the setters or direct
     * field writes fill them.
     */
    public AgentInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getBizId() {
        return this.bizId;
    }

    public void setBizId(int bizId) {
        this.bizId = bizId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImId() {
        return this.imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getHeadRoundImgUrl() {
        return this.headRoundImgUrl;
    }

    public void setHeadRoundImgUrl(String headRoundImgUrl) {
        this.headRoundImgUrl = headRoundImgUrl;
    }

    public int getGoodAgentStatus() {
        return this.goodAgentStatus;
    }

    public void setGoodAgentStatus(int goodAgentStatus) {
        this.goodAgentStatus = goodAgentStatus;
    }

    public int getAgentType() {
        return this.agentType;
    }

    public void setAgentType(int agentType) {
        this.agentType = agentType;
    }

    public int getVerifiedStatus() {
        return this.verifiedStatus;
    }

    public void setVerifiedStatus(int verifiedStatus) {
        this.verifiedStatus = verifiedStatus;
    }

    public int getResourceType() {
        return this.resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
