/*
 * Holds a boxed Integer flag and the transPhone string together.
 */
package com.meltelix.agent.model.passenger;

public class SunPassengerCallEntity {

//    代表可以拨打电话
    public Integer isWkCoinFlag;
    public String transPhone;
}
