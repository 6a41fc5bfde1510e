/*
 * Request carrying an agent id, a business id and a business type code through private boxed
 * fields with getters and setters. Unlike the other request types here, it extends LFBaseRequest
 * directly and overrides the host, path and port accessors itself. ThreeACancalRequest holds the
 * same three fields under another path.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.passengersource_main_layout, loading = R.layout.loading, path = "threeA/setUp")
public class SetThreeRequest extends LFBaseRequest {
    /**
     * Boxed Long, so it stays null until setAgentId is called; businessId behaves the same way.
     */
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

    @Override
    public String getHost() {
        return null;
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public int getPort() {
        return 0;
    }
}
