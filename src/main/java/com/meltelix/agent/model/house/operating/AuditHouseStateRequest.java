/*
 * Audit request for one house, identified by houseId and the host's mobile number, with
 * serviceType as an int code and loading shown over the publish-house layout.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 审核接口
 */
@RequestConfig(path = "/publishHouse/auditHouseState.action",
        container = R.id.publish_house_main_rl,
        loading = R.layout.loading)
public class AuditHouseStateRequest extends HouseServerRequest {
    public int houseId;
    public String hostMobile;
    public int serviceType;
}
