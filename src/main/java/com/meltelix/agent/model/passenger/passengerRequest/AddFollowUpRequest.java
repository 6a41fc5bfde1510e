/*
 * Request body for one follow-up note: customerId and note are set before sending. The annotation
 * supplies the action path and the loading layout.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * Adds a follow-up note to a private customer.
 */
@RequestConfig(loading = R.layout.loading, path = "/customer/privateCustomer/addFollowUp.action")
public class AddFollowUpRequest extends AgentServerRequest {
    /**
     * A long here, while PassengerDetailInfoRequest takes the customer id as an int.
     */
    public long customerId;
    public String note;

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
