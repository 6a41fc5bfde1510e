/*
 * Contact entry with a mobile number, a name and an int gender code.
 */
package com.meltelix.agent.model.house.operating;

/**
 * 参传人
 */
public class ReferenceData {
    public String hostMobile;
    public String hostName;
    public int gender;
}
