/*
 * Request body for payment confirmation: channel, invitation code and amount, filled by PayUtils.
 */
package com.meltelix.agent.common.pay;

import com.meltelix.agent.model.AgentServerRequest;

public class PayComfirmRequest extends AgentServerRequest{
    public int platform;//支付渠道(1:微信 2：支付宝

    String invitationCode;//请求的code值

    int paySum;//付款金额

}
