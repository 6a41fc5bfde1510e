/*
 * Wraps GetUnitData as the data of an LFBaseResponse.
 */
package com.meltelix.agent.model.house.publish;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 根据楼号id查询单元列表
 */
public class GetUnitResponse extends LFBaseResponse {
    public GetUnitData data;
}
