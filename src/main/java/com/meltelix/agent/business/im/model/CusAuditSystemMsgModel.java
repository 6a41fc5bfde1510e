/*
 * Adds a group id string to the shared system push message fields.
 */
package com.meltelix.agent.business.im.model;

/**
 * 公司客源审核 系统推送消息模型
 */

public class CusAuditSystemMsgModel extends BaseSubSystemMsgModel {
    public String imGroupId; // 环信群组ID
}
