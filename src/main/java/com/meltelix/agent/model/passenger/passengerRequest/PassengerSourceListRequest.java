/*
 * List request extending AgentServerListRequest with a keyword string and boxed Integer filters
 * for private customer type, level, order type and source, each null until set.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.passengersource_main_layout, loading = R.layout.loading, path = "/customer/privateCustomer/list.action")
public class PassengerSourceListRequest extends AgentServerListRequest {
    public String keyword;
    public Integer privateCustomerType;
    public Integer cusLevel;
    public Integer orderType;
    public Integer source;
}
