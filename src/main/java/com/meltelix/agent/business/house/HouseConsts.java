/*
 * Groups shared constants for the house module: string keys under Str and integer codes under Int,
 * where 1 marks rent listings and 2 marks second-hand listings.
 */
package com.meltelix.agent.business.house;

public interface HouseConsts {

    interface Str {
        //经纪人id
        String AGENT_ID = "agent_id";
        //二手房
        String HOUSE_ID = "house_id";
        //租房
        String RENT_HOUSE_ID = "rent_house_id";
        //抢房结束
        String GRAB_HOUSE_FINISH = "grab_house_finish";
        //更多筛选跳转租房二手房
        String MORE_FILTER_HOUSE_TYPE = "more_filter_type";
        String BJFYXJ_TYPE = "bjfyxj_type";
    }

    interface Int {
        //租房
        int RENT_HOUSE = 1;
        //二手房
        int SECOND_HOUSE = 2;
    }
}
