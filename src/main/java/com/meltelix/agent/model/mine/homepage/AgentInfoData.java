/*
 * Agent profile carried by the agent info response: name and abbreviation, head images, store,
 * city and company, contact details, vip and verification state, coin and wallet flags, and flags
 * for whether four content sections have content. It implements Serializable, so instances can go
 * through Java serialization. Several int fields are status codes that are read against the
 * constants declared further down.
 */
package com.meltelix.agent.model.mine.homepage;

import java.io.Serializable;

/**
 * 经纪人信息
 */
public class AgentInfoData implements Serializable{
    public String abbreviation;
    public String headRectImgUrl;
    public String headRoundImgUrl;
    public int    storeId;
    /**
     * birthday is a long number, not a Date like the evaluation creation times.
     */
    public long   birthday;
    public String cityName;
    public String storeName;
    public String mobile;

    public int    myWKCoinNum;//沃客币数量

    /** 1-不能修改；2-能修改 */
    public int    isModifyHeadImg;
    public String name;
    public int    cityId;
    public String myEstates;

    /** =1表示该 "我的钱包" 图标不可用状态 */
    public int    isInvalidVIP;

    public int    agentType;

    /** = 0表示我是商圈新人，=1表示我是"精英职业经纪人"，=2表示我是"金牌职业经纪人"，=3表示我是"品牌资深经纪人" */
    public int    vipType;
    //认证状态  1没有认证  2审核中   3审核失败   4认证成功
    public int    verifiedStatus;
    
    public int    companyId;
    public int goodAgentStatus;
    public int isShowGoodAgentApplication;
    
    /**
     * 0-不显示，1-显示
     */
    public int wkCoinVisible;
    public int myWallet;
    
    /**
     * Values for isModifyHeadImg, matching its comment above it: 1 means the head image cannot be
     * changed and 2 means it can.
     */
    public static final int HEADIMG_CAN_NOT_BE_MODIFIED  = 1;
    public static final int HEADIMG_CAN_BE_MODIFIED       = 2;
    
    /**
     * Values for verifiedStatus, matching its inline comment: 1 not verified, 2 under review, 3
     * failed, 4 verified.
     */
    public static final int VERIFY_NOT_YET             = 1;
    public static final int VERIFY_ING                 = 2;
    public static final int VERIFY_FAILURE             = 3;
    public static final int VERIFY_OK                  = 4;

    public static final int AGENT_NOT_YET_PAIED        = 1;
    
    /**
     * 个人简介是否有内容
     */
    public int haveAboutMeContentFlag;
    /**
     * 创业苦旅是否有内容
     */
    public int haveBizTownContentFlag;
    /**
     * 微信案例是否有内容
     */
    public int haveWechatContentFlag;
    /**
     * 经典故事是否有内容
     */
    public int haveBusiStoryContentFlag;
}
