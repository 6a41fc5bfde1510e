/*
 * Read-only answer row with getters only and no setters or constructor, so values arrive only when
 * fields are filled directly, as a JSON parser does. createTime is a Date, so that parser must
 * convert the server's value.
 */
package com.meltelix.agent.model.passenger;

import java.util.Date;

/**
 * One agent who added the same customer (by mobile), and when.
 */
public class PassengerAddTimeMode {

    private int agentId;
    private String imId;
    private String name;
    private String headImgKey;
    private Date createTime;

    public int getAgentId() {
        return agentId;
    }

    public String getImId() {
        return imId;
    }

    public String getName() {
        return name;
    }

    public String getHeadImgKey() {
        return headImgKey;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
