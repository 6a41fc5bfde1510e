/*
 * A list response whose data field holds GetDistrictListData entries.
 */
package com.meltelix.agent.business.house.houselist.filter;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.List;

public class GetDistrictListResponse extends LFListResponse {
    public List<GetDistrictListData> data;

}
