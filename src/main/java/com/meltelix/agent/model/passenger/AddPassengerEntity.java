/*
 * Plain holder of two nullable Integer values, null until assigned.
 */
package com.meltelix.agent.model.passenger;

public class AddPassengerEntity {
  public   Integer  id;//乘客id
  public Integer wkCoinNum;// 危客豆数
}
