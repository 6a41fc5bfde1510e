/*
 * Response whose data is a flat DistrictModel list. DistrictBean and TownBean constructors can
 * convert its entries.
 */
package com.meltelix.agent.model.multiplex;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.List;

/**
 * 描述: 获取区域和镇街
 */

public class GetDistrictAndTownByCityIdResponse extends LFBaseResponse {
    public List<DistrictModel> data;
}
