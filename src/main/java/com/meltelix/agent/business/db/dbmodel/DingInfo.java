package com.meltelix.agent.business.db.dbmodel;

/**
 * One pinned (DING) IM message of an agent, by message id. Row of the DING_INFO table, read and written by DingInfoDao.
 */
public class DingInfo extends BaseDbModel {

    public Long id;
    public String messageId;
    public long time;
    /**
     * time and agentId are primitives, so an object made with the no-arg constructor holds 0 for
     * both until set.
     */
    public int agentId;

    public DingInfo() {
    }

    /**
     * Arguments follow column order: id, messageId, time, agentId.
     */
    public DingInfo(Long id, String messageId, long time, int agentId) {
        this.id = id;
        this.messageId = messageId;
        this.time = time;
        this.agentId = agentId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getAgentId() {
        return this.agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }
}
