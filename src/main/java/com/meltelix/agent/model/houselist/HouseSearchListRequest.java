package com.meltelix.agent.model.houselist;

import com.meltelix.agent.model.HouseServerListRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 搜索房源
 */
@RequestConfig(path = "/common/houseSearch.action")
public class HouseSearchListRequest extends HouseServerListRequest {
    //搜索内容
    public String searchStr;
    //搜索类型
    public int searchType = 0;
    //内部人员userId
    public int groupId;
    //1是否搜素所有置顶房源 null||1是，0否
    public int isTopHouse;
    //城市Id
    public int cityId;
}
