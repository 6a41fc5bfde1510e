/*
 * Request for the detail of the sub-estate given by subEstateId; its annotation pairs the path
 * with a loading layout and the new_house_detail_rl container.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/newHouse/newHouseDetail.action", loading = R.layout.loading, container = R.id.new_house_detail_rl)
public class NewHouseDetailRequest extends AgentServerRequest {
    public int subEstateId;

}
