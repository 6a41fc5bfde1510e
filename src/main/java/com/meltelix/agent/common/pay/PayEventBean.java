/*
 * Plain holder pairing an event type with an integer payment result.
 */
package com.meltelix.agent.common.pay;

/**
 * 类描述:支付广播内容
 */
public class PayEventBean {

    public String eventType;

    public int payResult;

}
