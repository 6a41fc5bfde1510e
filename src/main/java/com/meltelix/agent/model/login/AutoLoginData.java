package com.meltelix.agent.model.login;

import java.io.Serializable;

/**
 * Agent profile returned on automatic login, same fields as LoginData except uuid.
 */
public class AutoLoginData implements Serializable {
    public int agentId;//	经纪人id
    public String name;//	经纪人名字
    public String mobile;//	经纪人电话
    public String headRoundImgUrl;//	头像
    /**
     * These codes match the agent type constants in LoginData.
     */
    public int agentType;// 0.普通 2.vip 3.超级vip
    /**
     * These codes match the verify status constants in LoginData.
     */
    public int verifiedStatus;// 0.未设置 1.未认证 2.认证中 3.失败 4.成功
    public int cityId;// 城市id
    public String cityName;//	城市名称
    public int cityType;//	城市类型 1.北京 12.其他城市
    public String imId;//	环信id
    public String imPassword;//	环信密码
}
