/*
 * List request extending AgentServerListRequest that adds only a mobile string and uses the
 * addedHistory path.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/customer/privateCustomer/addedHistory.action")
public class AddTimeRequest extends AgentServerListRequest{
public String mobile;
}
