/*
 * Request for the sun customer total, filtered by int townId and districtId, both 0 until set.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/customer/sunCustomer/getSunCustomerTotal.action")
public class CheckNewPassengerRequest extends AgentServerRequest{
    public int  townId;
    public int districtId;
}
