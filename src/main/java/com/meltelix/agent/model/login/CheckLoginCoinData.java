/*
 * Payload of the daily login coin call: a single int count.
 */
package com.meltelix.agent.model.login;

public class CheckLoginCoinData {
    public int count; // 悟空币数量
}
