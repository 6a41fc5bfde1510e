/*
 * Request extending AgentServerRequest whose own field is the int subEstateId, which reads 0 until
 * setSubEstateId is called; RequestConfig supplies path, container and loading values.
 */
package com.meltelix.agent.model.passenger.signature;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.publish_layout, loading = R.layout.loading,path = "estate/getBuildingsBySubEstateId")
public class BuildingRequest extends AgentServerRequest {

    /**
     * 分楼盘id
     */
    private int subEstateId;

    public int getSubEstateId() {
        return subEstateId;
    }

    public void setSubEstateId(int subEstateId) {
        this.subEstateId = subEstateId;
    }
}
