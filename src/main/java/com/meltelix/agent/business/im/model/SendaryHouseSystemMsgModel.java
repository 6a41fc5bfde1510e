/*
 * Payload parsed from the data JSON of type 14 messages and read for houseId.
 */
package com.meltelix.agent.business.im.model;

/**
 * 功能：新消息处理model（二手房详情）
 */
public class SendaryHouseSystemMsgModel extends BaseSubSystemMsgModel{
    public long houseId;
}
