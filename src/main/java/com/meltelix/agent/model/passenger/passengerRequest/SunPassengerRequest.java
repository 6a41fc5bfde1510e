/*
 * List request filtered by three primitive ints (customer type, town and district), each 0 until
 * set.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.sun_passenger_layout, loading = R.layout.loading, path = "/customer/sunCustomer/list.action")
public class SunPassengerRequest extends AgentServerListRequest {

    public int sunCustomerType;
    public int  townId;
    public int districtId;
}
