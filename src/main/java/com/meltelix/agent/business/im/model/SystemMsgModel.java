/*
 * Envelope of a system message: numeric type plus a raw JSON payload string.
 */
package com.meltelix.agent.business.im.model;

public class SystemMsgModel {
    /**
     * 消息类型，决定data的解析方式和跳转页面
     */
    public int systemMessageType;
    public String data;
}
