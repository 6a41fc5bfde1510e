/*
 * Serializable house card that adds sub-estate, district, town, a space range and a starting total
 * price as public fields.
 */
package com.meltelix.agent.business.im.model;

import java.io.Serializable;

public class ImNewHouseModel extends ImBaseHouseModel implements Serializable {
    public long subEstateId;
    public String districtName;
    public String townName;
    public String maxSpace;
    public String minSpace;
    public String startTotalPrice;
}
