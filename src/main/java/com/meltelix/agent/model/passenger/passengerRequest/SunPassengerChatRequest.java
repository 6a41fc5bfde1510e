/*
 * List request for the sunOpenWl path with a type, house id, sun id, customer name, phone and im
 * id; every field is a boxed or object reference left null unless assigned.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.sun_passenger_layout, loading = R.layout.loading, path = "customer/sunCustomer/sunOpenWl.action")
public class SunPassengerChatRequest extends AgentServerListRequest {
//    这个type是悟空id下新增入参，是2的话是看房单使用
    public Integer type;
    public Integer houseId;
    public Integer sunId;

    public String customerName;
    public String customerPhone;
    public String imId;
//    这个是看房单使用
    public Integer sunCustomerType;
}
