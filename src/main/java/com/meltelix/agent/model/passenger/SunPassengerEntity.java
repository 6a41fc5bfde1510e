/*
 * Holds a single boxed Integer flag, which stays null unless assigned.
 */
package com.meltelix.agent.model.passenger;

public class SunPassengerEntity {

//    代表可以聊天
    public Integer isWkCoinFlag;

}
