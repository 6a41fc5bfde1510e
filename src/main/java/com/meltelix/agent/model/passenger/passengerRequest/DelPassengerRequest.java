/*
 * Names the removeCustomer path with passenger_source_layout as container.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.passenger_source_layout, loading = R.layout.loading, path = "/customer/privateCustomer/removeCustomer.action")
public class DelPassengerRequest extends AgentServerRequest {
    /**
     * A primitive int, so it holds 0 rather than null when never set.
     */
    public int id;

}
