/*
 * List request that adds a single boxed cityId, null until set, for the claim record path.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/customer/sunCustomer/querySunCusClaimRecord.action")
public class SunPassengerClaimRecordRequest extends AgentServerListRequest {

    public Integer cityId;
}
