/*
 * Holds the text content of a new-house message.
 */
package com.meltelix.agent.business.im.model;

/**
 * 新增房源 消息模型
 */

public class AddHouseMsgModel {
    public String content;
}
