/*
 * Server reply to a payment confirmation. It carries a serial number, the amount, the code and
 * requestString. PayUtils.wxPay parses requestString as JSON and reads appid from it, while
 * PayUtils.aliPay passes it unchanged to the Alipay SDK.
 */
package com.meltelix.agent.common.pay;

import com.meltelix.agent.base.data.LFBaseResponse;

public class PayComfirmResponse extends LFBaseResponse {
    /**
     * requestString:String 请求的支付的签名串（查看微信或者支付宝文档参数）
     * serialNum:	String	流水号
     * paySum:int 付款金额
     * invitationCode:String 请求的code值
     */

    public String serialNum;

    /**
     * Fields without a modifier are package-private and can only be read from other packages
     * through the getters.
     */
    String requestString;

    int paySum;

    String invitationCode;


    public String getSerialNum() {
        return serialNum;
    }

    public int getPaySum() {
        return paySum;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getRequestString() {
        return requestString;
    }

}
