/*
 * Asks /common/callNo.action for a relay phone number for a house, a target agent and a call type.
 * The nested Response class holds the returned number as a string in data.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 安全号码请求
 */
@RequestConfig(container = R.id.main_layout, loading = R.layout.loading, path = "/common/callNo.action")
public class CallNoRequest extends HouseServerRequest {

    public int houseId;
    public String agentPhoneNum;
    public int type;//安全号类型 1：租房荐客；2：转租房荐客3：二手房荐客5：求租圈
    public int toAgentId;
    public int cityId;
    public int serviceType;//业务员的产品线

    /**
     * 安全号码响应
     */
    public static class Response {
        public String data;//安全号码
    }
}
