/*
 * Serializable detail record of one communication post, read from
 * CommunicationDetailResponse.data. It holds the author's fields, the post's metadata,
 * preformatted strings for house type, area, price and publish time, and the share and IM
 * identifiers.
 */
package com.meltelix.agent.model.communication;

import java.io.Serializable;

public class CommunicationDetailEntity implements Serializable {
    /**
     * 找客户奖励
     */
    public static final int FIND_HOUSE_REWARD = 1;
    /**
     * 找房源奖励
     */
    public static final int FIND_CUSTOMER_REWARD = 2;
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 2593429727594851391L;
    public String agentFavicon;
    public int agentId;
    public int communicationId;
    public int isMyPublish;
    public int type; //1找客户奖励。2找房源奖励
    public String houseTypeStr;  //户型
    public String areaStr;  //面积
    public String houseChildTypeStr; //房边类型   新房 商业等
    public String typeStr; //状态(标题)   求购等
    public String townStr; //区域
    public String priceStr;
    public int isGoodAgent; //0 普通经纪人。1 优质经纪人
    public String imId;
    public String shareUrl;
    public String agentName;
    public String publishTimeStr;
    public int browseNum;
    public String title;
    public String more;
}
