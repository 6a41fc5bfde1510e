package com.meltelix.agent.model.houselist.filter.request;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * Towns of a domestic district for the new-house area filter.
 */
@RequestConfig(loading = R.layout.loading, path = "/baseInfo/getDomesticTownList.action")
public class DomesticTownListRequest extends AgentServerRequest {
    /**
     * districtId stays 0 unless setDistrictId is called first; nothing checks it.
     */
    public int districtId;

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }
}
