/*
 * One rental house listed in a shop: ids, estate name, floor, image, tags, times, orientation,
 * type and renovation text, rent price, collection flag and area. Most of its fields are display
 * strings.
 */
package com.meltelix.agent.model.mine.shop;

import java.math.BigDecimal;

/**
 * 商圈出租房源操作
 */
public class ShopRentHouseListData {

    public int        houseId;
    public String     subEstateName;
    public int        topStatus;
    public String     houseFloor;
    public String     firstImageUrl;
    public String     houseTag;
    public String     publishHouseTime;
    public String     orientationStr;
    public int        isSpider;
    public String     houseTypeStr;
    public String     renovationStr;
    public String     updateHouseTime;
    public String     rentPrice;
    public int        isCollection;
    /**
     * spaceArea is a BigDecimal here, but ShopSaleHouseListData.spaceArea is a double, so code
     * shared between the two lists must convert the value.
     */
    public BigDecimal spaceArea;
    public String     houseChildTypeStr;

}
