/*
 * Serializable login payload with agent identity, profile, city, imId and imPassword, and two
 * coded ints. agentType takes the constants DEFAULT 0, VISITOR 1, VIP 2 or SUPER_VIP 3;
 * verifiedStatus runs from 0 unset through 4 success. Unknown JSON properties are ignored, so
 * extra server fields do not break parsing; a missing int field stays 0, which reads as the
 * default type and the unset status.
 */
package com.meltelix.agent.model.login;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginData implements Serializable {

    public static final int DEFAULT_AGENT_TYPE = 0;
    public static final int VISITOR_AGENT_TYPE = 1;
    public static final int VIP_AGENT_TYPE = 2;
    public static final int SUPER_VIP_AGENT_TYPE = 3;

    public static final int DEFAULT_VERIFY_STATUS = 0;//未设置
    public static final int UN_VERIFIED_STATUS = 1;//未认证
    public static final int IN_VERIFICATION_STATUS = 2;//认证中
    public static final int VERIFY_FAILURE_STATUS = 3;//认证失败
    public static final int VERIFY_SUCCESS_STATUS = 4;//认证成功

    public int agentId;
    public String uuid;
    public String name;
    public String mobile;
    public String headRoundImgUrl;
    public int agentType;
    public int verifiedStatus;
    public int cityId;
    public String cityName;
    public String imId;
    public String imPassword;
    public int cityType;

}
