/*
 * Adds an integer house id to the shared system push message fields.
 */
package com.meltelix.agent.business.im.model;

/**
 * 抢房源 系统推送消息模型
 */

public class CatchHouseSystemMsgModel extends BaseSubSystemMsgModel {
    public int houseId; // 房源ID
}
