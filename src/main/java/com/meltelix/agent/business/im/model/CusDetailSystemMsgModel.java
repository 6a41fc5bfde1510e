/*
 * Adds the customer's IM id and numeric customer id to the shared system push fields.
 */
package com.meltelix.agent.business.im.model;

/**
 * 客源详情系统推送消息模型
 */

public class CusDetailSystemMsgModel extends BaseSubSystemMsgModel {
    public String hxId;         // 客源环信ID
    public long customerId;     // 客源ID
}
