/*
 * Adds an integer communication id to the shared system push message fields.
 */
package com.meltelix.agent.business.im.model;

/**
 * 沟通底职报告 系统推送消息模型
 */

public class CommunicationDetailSystemMsgModel extends BaseSubSystemMsgModel {
    public int communicationId; // 沟通底职ID
}
