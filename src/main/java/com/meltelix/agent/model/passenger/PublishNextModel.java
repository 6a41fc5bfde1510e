/*
 * Serializable bundle of an address, province and city names with their int ids, a gender and a
 * host name and mobile.
 */
package com.meltelix.agent.model.passenger;

import java.io.Serializable;

public class PublishNextModel implements Serializable {
    public String addr;
    public String province;
    public String city;
    public int provinceId;
    public int cityId;
    public int gender;
    public String hostName;
    public String hostMobile;
}
