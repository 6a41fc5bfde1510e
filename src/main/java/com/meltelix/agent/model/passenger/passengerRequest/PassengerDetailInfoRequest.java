/*
 * Request body whose one field, cusId, picks the customer. The annotation supplies the detail
 * action path and the loading layout shown while the request runs.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * Details of one private customer.
 */
@RequestConfig(loading = R.layout.loading, path = "/customer/privateCustomer/detail.action")
public class PassengerDetailInfoRequest extends AgentServerRequest {
    public int cusId;

    public void setCusId(int cusId) {
        this.cusId = cusId;
    }
}
