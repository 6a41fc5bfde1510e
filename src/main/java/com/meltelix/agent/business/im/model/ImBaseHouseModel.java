package com.meltelix.agent.business.im.model;

/**
 * Fields shared by the new, rent and secondary house message models.
 */
public class ImBaseHouseModel {
    public  String houseDescription;
    public  String imageUrl;
    public String estateName;
    public String unitPrice;
    public int autoReply;
}
