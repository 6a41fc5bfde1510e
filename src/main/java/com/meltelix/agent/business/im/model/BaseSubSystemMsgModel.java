package com.meltelix.agent.business.im.model;

/**
 * 系统推送消息字段
 */

public class BaseSubSystemMsgModel {
    /**
     * Fields common to every system push message.
     */
    public long time;           // 发送时间戳
    public String title;        // 消息标题
    public String content;      // 消息内容
    public int status;          // 消息状态
}
