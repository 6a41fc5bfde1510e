/*
 * Super VIP pay payload: an int paySum and a requestString.
 */
package com.meltelix.agent.model.login;

public class SuperVipPayData {
    public int paySum;
    public String requestString;
}
