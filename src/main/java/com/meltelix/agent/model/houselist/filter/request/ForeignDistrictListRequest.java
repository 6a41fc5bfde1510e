package com.meltelix.agent.model.houselist.filter.request;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * Districts of a foreign city for the new-house area filter.
 */
@RequestConfig(loading = R.layout.loading, path = "/baseInfo/getForeignDistrictList.action")
public class ForeignDistrictListRequest extends AgentServerRequest {
    /**
     * cityId stays 0 when never set; the setter adds no check.
     */
    public int cityId;

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
