/*
 * Shared constant tags for the house-detail screens: integer codes for house kind, detail type and
 * public-service type, plus string selection keys.
 */
package com.meltelix.agent.business.house.housedetail.utils;

public interface HouseDetailConstants {
    interface IntTag {

        int RENT_HOUSE = 1;
        int SECOND_HOUSE = 2;

        int IS_GRAB_YES = 1;
        //房源详情类型：出租-未抢
        int HOUSEDETAIL_TYPE_RENT = 1;
        //房源详情类型：出售-未抢
        int HOUSEDETAIL_TYPE_SECOND = 2;
        //房源详情类型：出租-已抢
        int HOUSEDETAIL_TYPE_GRAP_RENT = 3;
        //房源详情类型：出售-已抢
        int HOUSEDETAIL_TYPE_GRAP_SECOND = 4;
        //房源详情类型：出售-抢客 (不考虑是否被抢)
        int HOUSEDETAIL_TYPE_GRAP_SPIDE_SECOND = 5;
        //房源详情类型：出租-抢客，(不考虑是否被抢)
        int HOUSEDETAIL_TYPE_GRAP_SPIDE_RENT = 6;

        /**
         * These are numbered rent 1, second 2, grab rent 3 and grab second 4, though they are
         * declared out of that order.
         */
        int PUBLIC_SERVICE_TYPE_RENT = 1;
        int PUBLIC_SERVICE_TYPE_GRAB_SECOND = 4;
        int PUBLIC_SERVICE_TYPE_SECOND = 2;
        int PUBLIC_SERVICE_TYPE_GRAB_RENT = 3;

    }
    interface SelectTag {
        //设置无效
        String SET_TO_NULL_AND_VOID = "set_to_null_and_void";
        //抢客
        String GRAB_HOUSE_MODEL = "grab_house_model";
    }
}
