/*
 * Serializable holder of a logged-in agent's profile, certificate and expiry state, and city;
 * houseResourceStatus starts at 3 unless set otherwise.
 */
package com.meltelix.agent.model.login;

import java.io.Serializable;

public class AgentLoginEntity implements Serializable {

    public Long id;

    public String name;

    public String mobile;

    public String uuid;

    public Integer certificateStatus;

    public String hxId;
    public String hxPassword;
    public String photoHeadUrl;
    public int houseResourceStatus = 3;//出售房源状态

    public int isExpire;

    public String expireMsg;

    public Integer cityId;

    public String cityName;
}
