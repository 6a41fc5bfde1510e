/*
 * Operating statistics for one agent: ranking, name, mobile and head image; page views split by
 * source next to a total_pv count; reward counts and a user count. It is used as a single object
 * and also as the rows of RankNumModel.agentAreaList.
 */
package com.meltelix.agent.model.mine.shop;

/**
 * 经营统计实体类
 */
public class ShopCountData {

    public int    ranking;
    public String name;
    public String mobile;
    public int    house_pv;
    public int    jrtt_pv;
    public int    shop_pv;
    public int    article_pv;
    public String headRoundImgURL;
    public int    total_pv;
    public int    rewardTotalNum;
    public int    rewardPhoneNum;
    public int    rewardChatNum;
    public int    id;
    public int    userNum;

}
