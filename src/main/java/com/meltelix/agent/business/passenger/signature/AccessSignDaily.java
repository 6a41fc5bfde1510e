/*
 * Serializable record of one reception day: its sign-in timestamp, display date and time slots.
 */
package com.meltelix.agent.business.passenger.signature;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 接待日的封装类
 */
public class AccessSignDaily implements Serializable {
    public long signDate;//签到接待日时间
    public String dateFormat;//接待日期
    public ArrayList<TimeBucket> timeBucket;//时间段；
}
