/*
 * One service phone entry: a type code, the number to call and its display name.
 */
package com.meltelix.agent.model.mine.more;

/**
 * 获取服务器号码列表
 */

public class ServiceNumberData {

    public int    type;
    public String callNo;
    public String callName;

}
