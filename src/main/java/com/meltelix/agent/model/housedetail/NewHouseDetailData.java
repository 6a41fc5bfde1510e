/*
 * Holds the full detail of one new-house sub-estate as plain public fields, the payload that
 * NewHouseDetailResponse carries in its data field; no logic runs here, values are filled from the
 * server reply and read by whoever shows the detail.
 */
package com.meltelix.agent.model.housedetail;

import java.math.BigDecimal;
import java.util.ArrayList;

public class NewHouseDetailData {
    public int estateId;
    public int subEstateId;
    public String subEstateName;
    public String districtName;
    public String townName;
    public String estateName;
    public String saleAddress;
    public String sellPoint;
    public String initName;
    public String managerMobile;
    public String salePhone;
    public String cityName;
    public String businessCycle;
    public String park;
    public String bank;
    public String hospital;
    public String school;
    public String houseShareAddress;
    public int seeTimes;
    /**
     * Prices and areas use BigDecimal so decimal values keep their exact digits; the start and end
     * fields come in pairs for area and total price.
     */
    public BigDecimal unitPrice;
    public BigDecimal startSpace;
    public BigDecimal endSpace;
    public BigDecimal startTotalPrice;
    public BigDecimal endTotalPrice;
    /**
     * launchTime, openTime and createTime are plain long values, not Date objects, so any
     * formatting happens where they are read.
     */
    public long launchTime;
    public int commissionPlanCount;
    public int newsCount;
    public int turnover;
    public int intentionNum;
    public long openTime;
    /**
     * Four ArrayList fields carry the related images, activities, commission plans and house type
     * images, while estateVideoResponse holds a single video object.
     */
    public ArrayList<EstateImagesData> cImageList;
    public ArrayList<ActivityData> activities;
    public ArrayList<CommissionPlanData> commissionPlan;
    public ArrayList<HouseTypeImagesData> houseTypeImages;
    public int cityId;
    public String propertyCharges;
    public String propertyCompany;
    public int parkingSum;
    public int planRoom;
    public int buildDecoration;
    public String developers;
    public String news;
    public int isSpider;
    public int isInShop;
    public String propertyRight;
    public int propertyType;
    public String memo;
    public EstateVideosData estateVideoResponse;
    public long createTime;
}
