/*
 * Plain follow-up record holding an agent id, a house id, text and a creation time, without Parcel
 * support.
 */
package com.meltelix.agent.model.housedetail;

import java.util.Date;

/**
 * 跟进
 */
public class HouseFollowRecord {
    public int agentId;
    public int houseId;
    public String content;
    public Date createTime;

}
