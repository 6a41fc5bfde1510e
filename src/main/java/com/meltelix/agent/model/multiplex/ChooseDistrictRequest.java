/*
 * Request for the addFamiliarTown path that sends an int cityId together with districtTownList, a
 * list of Integer-to-Integer maps.
 */
package com.meltelix.agent.model.multiplex;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

import java.util.ArrayList;
import java.util.Map;

/**
 * 描述:设置我的区域
 * **/
@RequestConfig(path = "agent/registration/addFamiliarTown.action", loading = R.layout.loading, container = R.id.choose_district_layout)
public class ChooseDistrictRequest extends AgentServerRequest {
    /**
     * Same shape as GetAgentDistrictData.districtTownList, though it is declared as an ArrayList
     * here.
     */
    public ArrayList<Map<Integer,Integer>> districtTownList;
    public int cityId;
}
