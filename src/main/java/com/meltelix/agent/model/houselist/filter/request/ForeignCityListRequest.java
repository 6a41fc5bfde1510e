package com.meltelix.agent.model.houselist.filter.request;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * Cities of a foreign country for the new-house area filter.
 */
@RequestConfig(loading = R.layout.loading, path = "/baseInfo/getForeignCityList.action")
public class ForeignCityListRequest extends AgentServerRequest {
    /**
     * countryId stays 0 when never set; the setter adds no check.
     */
    public int countryId;

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }
}
