package com.meltelix.agent.business.im.model;

/**
 * 抢客源 系统推送消息模型
 */

public class ChatCusSystemMsgModel extends BaseSubSystemMsgModel {
    /**
     * IM identity of the customer to grab.
     */
    public String hxId;       // 客源环信ID
    public String cusName;    // 客源姓名
}
