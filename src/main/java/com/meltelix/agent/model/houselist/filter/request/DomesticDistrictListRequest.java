package com.meltelix.agent.model.houselist.filter.request;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * Districts of a domestic city for the new-house area filter.
 */
@RequestConfig(loading = R.layout.loading, path = "/baseInfo/getDomesticDistrictList.action")
public class DomesticDistrictListRequest extends AgentServerRequest {
    /**
     * cityId stays 0 when never set; the setter adds no check.
     */
    public int cityId;

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
