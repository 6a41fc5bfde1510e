/*
 * Requests the districts and towns for cityId. The annotation gives the server path, a loading
 * layout and the id of the filter content container.
 */
package com.meltelix.agent.business.house.houselist.filter;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(loading = R.layout.loading,
        container = R.id.house_list_filter_content_layout,
        path = "/baseInfo/getDistrictAndTownByCityId.action")
public class GetDistrictListRequest extends AgentServerRequest{

    public int cityId;


}
