/*
 * Adds a customer phone number string to the shared system push message fields.
 */
package com.meltelix.agent.business.im.model;

/**
 * 上交客源 系统推送消息模型
 */

public class CusFollowSystemMsgModel extends BaseSubSystemMsgModel {
    public String customerMobile; // 客源电话
}
