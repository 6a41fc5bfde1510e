/*
 * Holds a boxed ciId behind a getter and setter for the launchSee path, with
 * passenger_detail_layout as its annotated container.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.passenger_detail_layout, loading = R.layout.loading, path = "/customer/launchSee")
public class StartLeedSeeRequest extends AgentServerRequest {

    private Integer ciId;

    public Integer getCiId() {
        return ciId;
    }

    public void setCiId(Integer ciId) {
        this.ciId = ciId;
    }
}
