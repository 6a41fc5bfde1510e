/*
 * Extends the shared system push fields with a buy/rent flag, a platform id and a list of town
 * ids; orderId is final and fixed at -1.
 */
package com.meltelix.agent.business.im.model;

import java.util.ArrayList;

/**
 * 接受客源确认 系统推送消息模型
 */

public class CusConfirmSystemMsgModel extends BaseSubSystemMsgModel {
    public final Integer orderId  = -1;             // 订单ID
    public int chatId;                              // 买/租 标识
    public Integer platformType;                    // 平台ID
    public ArrayList<Integer> townIds;              // 区域列表
}
