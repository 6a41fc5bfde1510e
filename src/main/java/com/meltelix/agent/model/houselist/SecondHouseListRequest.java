package com.meltelix.agent.model.houselist;

import com.meltelix.agent.model.HouseServerListRequest;
import com.meltelix.framework.network.RequestConfig;

import java.io.Serializable;
import java.util.List;

@RequestConfig(path = "sale/searchHouseList.action")
public class SecondHouseListRequest extends HouseServerListRequest implements
        Serializable {
    /**
     * 城市ID
     */
    public String cityId;

    /**
     * 活动ID
     */
    public int imGroupId;

    /**
     * 区域id ||板块id none
     */
    public String districtId;

    /**
     * 性价比高 售价从低到高 售价从高到低 单价从低到高 单价从高到低 面积从小到大 面积从大到小 上架时间由近到远 上架时间由远到近
     * none 1 2 3 4 5 6 7 8 null
     */
    public int sellOrder;

    /**
     * 面积
     */
    public int floorArea;

    /**
     * 户型：室0 厅0 卫0
     */
    public List<Integer> houseSpaceList;

    /**
     * 朝向： 东 1 南 2 西 3 北 4 东南 5 东北 6 西南 7 西北 8 null
     */
    public List<Integer> houseFeature;

    /**
     * 售价 按照 面议 0–10 10-20 20–40 40–60 60-80 80-100 100- None 0 10 20 40
     * 60 80 100 null
     */
    public int startSellHousePrice;

    /**
     * Pairs with startSellHousePrice. The documented buckets are in steps such as 0-10 and 10-20.
     */
    public int endSellHousePrice;

    /**
     * 用途：普通住宅，别墅，公寓，平房，四合院，商住楼，宿舍，商铺，厂房，写字楼，仓库，车间，车位，其他 普宅 0 别墅 1 公寓 2
     * 平房 3 四合院 4 商住楼 5 宿舍 6 老式公房 7 商铺 8 厂房 9 写字楼 10 仓库 11 住宅底商 12 车间 13 车位 14 其他 15 null
     */
    public int propertyTypeAll;

    /**
     * 装修类型：精装，简装，毛坯，设施齐全 None 0 精装 1 简装 2 毛坯 3 设施齐全 4 null
     */
    public int houseRenovation;

    /**
     * 房源状态：出售，暂停，定金，有效 None 1 出售 2 暂停 5 定金 4 有效 7 null
     */
    public int houseStatus;

    /**
     * 委托房源和开发房源（needRent委托1开发0） 2 出售房源 4 出租房源
     */
    public int houseType;

    /**
     * 优选房源传1(按照收录时间从大到小排序) 置顶房源传2(按照置顶顺序排序) 默认传null
     */
    public int isTopHouse = 0;

    //镇
    public String townId;

    //小区ID
    public String subEstateId;

    //搜素后的内容
    public int publishSource;

    //房源来源
    public int releationType;
    //是否委托中房源 传2查询委托房源 null或其他不查询委托房源
    public int sourceStatus;

    /**
     * Defaults to 2, a value the shown code does not explain. Non-top results come back in
     * SecondData.nonTopList.
     */
    public int showNonTopHouse = 2 ;

}
