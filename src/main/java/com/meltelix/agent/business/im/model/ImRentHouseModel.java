/*
 * Extends the base house card with rental details; every added field, houseId included, is a
 * public String.
 */
package com.meltelix.agent.business.im.model;

import java.io.Serializable;

public class ImRentHouseModel extends ImBaseHouseModel implements Serializable {
    public String houseId;
    public String houseArea;
    public String houseRoom;
    public String houseFrom;
    public String orientation;
    public String renovation;
}
