package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * A page of a private customer's follow-up notes, newest first.
 */
@RequestConfig(path = "/customer/privateCustomer/followUpList.action")
public class PassengerFollowUpListRequest extends AgentServerListRequest {
    /**
     * int, while AddFollowUpRequest takes a long; the id must fit in an int.
     */
    public int customerId;

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }
}
