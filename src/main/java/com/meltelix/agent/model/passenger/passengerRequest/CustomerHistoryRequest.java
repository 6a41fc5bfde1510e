package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * A page of the footprint (houses viewed, notes) of the customer with this mobile.
 */
@RequestConfig(path = "/customer/privateCustomer/footPrint.action")
public class CustomerHistoryRequest extends AgentServerListRequest {
    /**
     * The customer is picked by mobile here, not by id as in the detail request.
     */
    public String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
