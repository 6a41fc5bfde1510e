/*
 * Holds the text content of a new-customer message.
 */
package com.meltelix.agent.business.im.model;

/**
 * 新增客源 消息模型
 */

public class AddCustomerMsgModel {
    public String content;
}
