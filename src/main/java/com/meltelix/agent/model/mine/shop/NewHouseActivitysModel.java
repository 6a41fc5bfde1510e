/*
 * One activity attached to a recommended estate through RecommendNewHouseListData.activitys:
 * title, details, end time and id.
 */
package com.meltelix.agent.model.mine.shop;

import java.util.Date;

public class NewHouseActivitysModel {

    public Date   endTime;
    public String title;
    public String details;
    public int    id;

}
