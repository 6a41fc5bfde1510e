/*
 * Wraps GetBuildingData as the data of an LFBaseResponse.
 */
package com.meltelix.agent.model.house.publish;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 根据小区id查询楼号列表
 */
public class GetBuildingResponse extends LFBaseResponse {
    public GetBuildingData data;
}
