package com.meltelix.agent.business.passenger.signature;

import java.io.Serializable;

/**
 * Serializable house location: estate, building and door numbers, and sub-estate id.
 */
public class SignHouseModel implements Serializable {
    public String estateName;//小区名
    public String roomNo;//门牌号
    public String buildNo;//楼栋号
    public int subEstateId;//子小区id
}
