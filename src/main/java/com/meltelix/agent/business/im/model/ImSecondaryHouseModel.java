/*
 * Secondary-house card that extends the base model with location, area, room and price-range
 * public fields.
 */
package com.meltelix.agent.business.im.model;

import java.io.Serializable;

public class ImSecondaryHouseModel extends ImBaseHouseModel implements Serializable  {
    public int houseId;
    public int systemHouseType;
    public String houseFrom;
    public String houseTypeStr;
    public String district;
    public String town;
    public String coveredArea;
    public String coveredAreaStr;
    public int livingRoomSum;
    public int priceStart;
    public int priceEnd;
    public int wcSum;
    public String districtId;
    public String townId;
    public String orientation;
    public String renovationStr;
    public String bedRoomSum;
    /**
     * Redeclares houseDescription and so hides the base field: code holding an ImBaseHouseModel
     * reference reads and writes the base copy, not this one.
     */
    public  String houseDescription;
    public String sellPrice;
    /**
     * autoReply is hidden in the same way.
     */
    public int autoReply;
}
