/*
 * One house for sale listed in a shop: type, floor, image, tags, times, prices, orientation,
 * renovation, room, area, estate and building names, top flags and view counts.
 */
package com.meltelix.agent.model.mine.shop;

/** 
 * 商圈出售操作 
 */
public class ShopSaleHouseListData {

    public String houseTypeStr;
    public String houseFloor;
    public String firstImageUrl;
    public String houseTag;
    public String publishHouseTime;
    /**
     * sellPrice is a double, while unitPrice below is a String.
     */
    public double sellPrice;
    public String orientationStr;
    public String unitNameStr;
    public int    isSpider;
    public int    houseId;
    public String unitPrice;
    public String renovationStr;
    public String room;
    public String updateHouseTime;
    public int    isCollection;
    public double spaceArea;
    /**
     * isTopHouse is a separate field from topStatus below, which has three values: 0 not pushed, 1
     * pushed, 2 pinned.
     */
    public int isTopHouse;
    public String buildingName;
    public String subEstateName;

    /** 推顶状态，0 不推顶，1 推顶，2 置顶*/
    public int    topStatus;
    
    public int lookCount;
    public int browseCount;

    public String     houseChildTypeStr;

}
