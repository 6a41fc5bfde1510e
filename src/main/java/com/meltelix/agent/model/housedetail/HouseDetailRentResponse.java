/*
 * Holds a rental listing's detail as public fields on top of LFBaseResponse, including nested
 * lists of follow records, images and supporting items. It has no logic of its own, so every value
 * comes from whatever fills the object.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.base.LFBaseResponse;

import java.util.ArrayList;

public class HouseDetailRentResponse extends LFBaseResponse {
    public String aroundSupport;
    public int browseCount;
    public String buildingName;
    public String houseChildTypeStr;
    public String houseFloor;
    /**
     * Like the other lists here, this stays null until assigned, so check it before iterating.
     */
    public ArrayList<HouseFollowRecord> houseFollowRecords;
    public int houseId;
    public ArrayList<HouseImage> houseImage;
    public String houseMobile;
    public String houseName;
    public String houseNumber;
    public int houseStatus;
    public ArrayList<HouseSupportingSub> houseSupportingSub;
    public String houseTypeStr;
    public int lookCount;
    public String orientationStr;
    public String ownerMotivation;
    public String payTypeStr;
    /**
     * This is a boxed Long, unlike the int and double fields, so it can be null; unboxing it
     * directly would then throw.
     */
    public Long publishHouseTime;
    public String renovationStr;
    public double rentPrice;
    public String room;
    public String sellPoint;
    public int shareCount;
    public double spaceArea;
    public String subEstateInitName;
    public String subEstateName;
    public String unitNameStr;
    public Long updateHouseTime;
}
