package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * A page of one customer's showings of the given kind (1 second-hand, 2 rent).
 */
@RequestConfig(path = "/customer/houseSee/list.action")
public class PassengerLeadSeeRequest extends AgentServerListRequest {
    public long customerId;
    /**
     * An unset int sends 0, which is none of the listed kinds.
     */
    public int type;

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
