/*
 * Integer codes for house list kinds and for plate sources, held as static constants with no state
 * or behaviour.
 */
package com.meltelix.agent.model.houselist;

public class HouseConstant {
    public static final int DEFAULT_HOUSE_TYPE=0;
    /**
     * The values 2 and 4 match the houseType codes listed in SecondHouseListRequest, where 2 is
     * for sale and 4 is for rent.
     */
    public static final int SECOND_HOUSE_TYPE=2;//出售房源
    public static final int RENT_HOUSE_TYPE=4;//出租房源
    public static final int NEW_HOUSE_TYPE=3;
    public static final int MY_OPTIONAL_SECOND_HOUSE_TYPE=9;//优选出售房源
    public static final int TEXT_HOUSE_TYPE=12;//文字广告
    public static final int RECOMMENDED_NEW_HOUSE_TYPE=10;
    public static final int OPTIONAL_RENT_HOUSE_TYPE=13;
    public static final int OPTIONAL_NEW_HOUSE_TYPE=6;//优选新上房源
    public static final int OPTIONAL_SECOND_HOUSE_TYPE=5;//优选出售房源
    public static final int MY_RENT_HOUSE_TYPE=8;
    public static final int MY_SECOND_HOUSE_TYPE=7;
    /** 抢客-->房源列表：出售房源列表 */
    public static final int GRAB_SECOND_HOUSE_LIST_TYPE=14;
    /** 抢客-->房源列表：出租房源列表 */
    public static final int GRAB_RENT_HOUSE_LIST_TYPE=15;
    /**
     * Plate codes reuse list-type numbers: 2 equals SECOND_HOUSE_TYPE and 1 equals the deprecated
     * GRAB_HOUSE_TYPE. Compare them only against other plate codes.
     */
    public static final int PLATE_WK_TYPE=1;
    public static final int PLATE_SPIDE_TYPE=2;
    /**
     *  抢客单
     */
    @Deprecated
    public static final int GRAB_HOUSE_TYPE=1;
    /**
     * banner广告
     */
    public static final int BANNER_GRAB_HOUSE_TYPE=11;
}
