/*
 * Payload of GetBuildingResponse: a sub-estate's building list with city, unit type and lock
 * status.
 */
package com.meltelix.agent.model.house.publish;

import java.util.ArrayList;

/**
 * 根据小区id查询楼号列表
 */
public class GetBuildingData {
    public int cityId;
    public int subEstateId;
    public int unitType;//类型
    public int lockStatus;//锁定状态
    public ArrayList<BuildingListData> estateBuildingList;//楼号列表数据
}
