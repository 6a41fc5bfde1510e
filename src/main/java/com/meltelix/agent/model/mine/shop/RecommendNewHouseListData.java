/*
 * One recommended new-house estate: names, location, prices and areas as start/end ranges,
 * commission figures and its activity list. It also keeps isCollapsed, a display flag that starts
 * true, so each entry begins collapsed until setCollapsed(false) is called.
 */
package com.meltelix.agent.model.mine.shop;

import java.util.Date;
import java.util.List;

/**
 * 推荐楼盘操作
 */
public class RecommendNewHouseListData {
    
    public String estateName;
    public String address;
    public int    isNew;
    public int    topStatus;
    public String imageUrl;
    public int    isRecommend;
    public String townName;
    public String districtName;
    public int    subEstateId;
    public String estateSubName;
    public String markname;
    public int    sellerRatio;
    public int    developerRatio;

    public String commissionPlanNum;
    public Date   openTime;
    /**
     * startTotalPrice and endTotalPrice bound a price range; startSpace and endSpace below do the
     * same for the area.
     */
    public double startTotalPrice;
    public double endTotalPrice;
    public String  commissionTotalDesc;
    public int     seeTimes;
    public double startSpace;
    public double endSpace;
    public double unitPrice;
    public String                 news;
    public int                    turnover;
    public int                    commissionTotal;
    public List<NewHouseActivitysModel> activitys;

    /** 列表项是否收起 */
    public boolean isCollapsed = true;

    /**
     * Returns the same public field that callers can also read directly.
     */
    public boolean isCollapsed() {
        return isCollapsed;
    }

    /**
     * Writes the public isCollapsed field, for example false to expand this one entry.
     */
    public void setCollapsed(boolean isCollapsed) {
        this.isCollapsed = isCollapsed;
    }
 
}
