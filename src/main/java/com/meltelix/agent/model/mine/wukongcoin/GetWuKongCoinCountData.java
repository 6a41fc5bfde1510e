/*
 * Holds one int totalBalance value for the coin count.
 */
package com.meltelix.agent.model.mine.wukongcoin;

/**
 * 获取悟空币个数返回实体
 * **/
public class GetWuKongCoinCountData {
    public int totalBalance;
}
