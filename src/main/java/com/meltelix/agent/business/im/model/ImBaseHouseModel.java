/*
 * Serializable base with public fields shared by ImNewHouseModel, ImRentHouseModel and
 * ImSecondaryHouseModel.
 */
package com.meltelix.agent.business.im.model;

public class ImBaseHouseModel implements java.io.Serializable {
    public  String houseDescription;
    public  String imageUrl;
    public String estateName;
    public String unitPrice;
    public int autoReply;
}
