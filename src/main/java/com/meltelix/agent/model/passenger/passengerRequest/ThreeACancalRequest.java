/*
 * Holds the same agent id, business id and business type fields as SetThreeRequest, with its path
 * named as threeA/cancel. It extends AgentServerRequest instead of LFBaseRequest, so it does not
 * override the host, path or port accessors itself. Each field is a private boxed value reached
 * only through its getter and setter, and stays null until that setter is called.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.passengersource_main_layout, loading = R.layout.loading, path = "threeA/cancel")
public class ThreeACancalRequest  extends AgentServerRequest{
    private Long agentId;
    private Long businessId;
    /**
     * 1、房子匹配客户
     * 2、客户匹配房源
     * 3、房源邀约客户
     * 4、客户邀约房源
     * 5、预约接待查看房源
     * 6、预约成交签约
     * 7、预约到经济
     */
    private Integer businessIdType;

    public Long getAgentId() {
        return agentId;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public Integer getBusinessIdType() {
        return businessIdType;
    }

    public void setBusinessIdType(Integer businessIdType) {
        this.businessIdType = businessIdType;
    }

}
