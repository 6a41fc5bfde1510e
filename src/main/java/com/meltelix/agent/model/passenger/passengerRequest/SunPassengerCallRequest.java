/*
 * List request taking a mobile string and boxed call type and sun id, each null until set, for the
 * checkCall path.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.sun_passenger_layout, loading = R.layout.loading, path = "customer/sunCustomer/checkCall.action")
public class SunPassengerCallRequest extends AgentServerListRequest{

    public String mobile;
    public Integer sunCallType;
    public Integer sunId;
}
