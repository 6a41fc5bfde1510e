/*
 * Request to the grab-customer-without-coins path, which sends an order id, an order type and a
 * platform type; all three are boxed Integers, so each stays null until set.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.main_container,loading = R.layout.loading,path = "/customer/grabCustomerWithoutWkcoins.action")
public class DispathGuestRequest extends AgentServerRequest{
    public Integer orderId;//订单Id
    public Integer orderType;//聊天类型
    /**
     * 1 解放网  老王牌类型
     */
    public Integer platformType;
}
