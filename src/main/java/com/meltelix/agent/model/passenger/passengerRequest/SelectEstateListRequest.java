/*
 * Sends one int cityId to the getSubEstateList path, with select_estate_root_layout as the
 * container in its annotation.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.select_estate_root_layout, loading = R.layout.loading, path = "/customer/getSubEstateList.action")
public class SelectEstateListRequest extends AgentServerRequest{
//    这个应该传的是小区的分测城市的id
    public int cityId;
}
