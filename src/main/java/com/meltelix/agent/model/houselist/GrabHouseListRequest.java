/*
 * Filters for a house list request: a recommend index, a bedroom count, price bounds, lists of
 * type, area, renovation, feature and floor codes, area group ids and the login city.
 */
package com.meltelix.agent.model.houselist;

import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.HouseServerListRequest;

import java.io.Serializable;
import java.util.List;

public class GrabHouseListRequest extends HouseServerListRequest implements Serializable {
    /**
     * 索引（推荐：1、客源 2、新上）
     */
    public int recommendId = 1;
    /**
     * 卧室
     */
    public int bedRoomNumber;
    /**
     * 最高价
     */
    public int maxPrice;
    /**
     * 最低价
     */
    public int minPrice;
    /**
     * 房源类型
     */
    public List<Integer> houseTypes;
    /**
     * 房源面积
     */
    public List<Integer> floorAreas;
    /**
     * 装修
     */
    public List<Integer> houseRenovations;
    /**
     * groupId
     */
    public String[] areas = {};
    /**
     * 特色
     */
    public List<Integer> houseFeatures;
    /**
     * 楼层
     */
    public List<Integer> houseSpaceList;
    /**
     * 城市id
     */
    public final int cityId = UserManager.getLoginData().cityId;


}
