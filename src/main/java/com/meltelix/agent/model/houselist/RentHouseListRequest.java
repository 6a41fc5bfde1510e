/*
 * Rent house search query with location, price, space, status and source filters. It is
 * Serializable, and unset int filters stay 0.
 */
package com.meltelix.agent.model.houselist;

import com.meltelix.agent.model.HouseServerListRequest;
import com.meltelix.framework.network.RequestConfig;

import java.io.Serializable;
import java.util.List;

@RequestConfig(path = "rentHouse/searchRentHouseList.action")
public class RentHouseListRequest extends HouseServerListRequest implements Serializable {
	/**
	 * cityId, districtId, townId and subEstateId are Strings here, unlike the int cityId in
	 * NewHouseListRequest and GrabRequest.
	 */
	public String cityId;
    public List<Integer> rentHouseClassify;
    // 面积
    public int floorArea;
    // 户型：室0，厅0，卫0
    public List<Integer> houseSpaceList;
    /**
     * The rent price range is a start and end pair, and both stay 0 until set.
     */
    public int startRentHousePrice;
    public int endRentHousePrice;
    public int rentOrder;
    // 装修类型
    public int houseRenovation;
    // （过滤房源状态）委托， 暂停，定金，有效
    public int houseStatus;
    // 关键字
    public String searchKey;
    //房源优选列表
    public int isTopHouse;
    //区域
    public String districtId;
    //镇
    public String townId;
    //小区ID
    public String subEstateId;
    //搜索后的内容
    public int publishSource;

    //房源类型
    public int houseType;
    //房源来源
    public int releationType;
    //是否委托中房源 传2查询委托房源 null或其他不查询委托房源
    public int sourceStatus;
}
