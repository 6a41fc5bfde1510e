package com.meltelix.agent.model.passenger;

import java.io.Serializable;

/**
 * One entry of a customer's footprint: a house the customer looked at or a note (footType 1);
 * price and dates come as display text.
 */
public class CustomerHistoryEntity implements Serializable {

    /**
     * Boxed: footType, and roomNum below, may be null, so compare with equals or check null before
     * unboxing.
     */
    private Integer footType;
    private String footCreateTime;
    private String agentName;
    private String headImgUrl;
    private String houseAddress;
    private String note;
    private String town;
    private Integer roomNum;
    /**
     * area and price are Strings. Show them as given; they are not numbers to compute with.
     */
    private String area;
    private String price;

    public Integer getFootType() {
        return footType;
    }

    public String getFootCreateTime() {
        return footCreateTime;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public String getNote() {
        return note;
    }

    public String getTown() {
        return town;
    }

    public Integer getRoomNum() {
        return roomNum;
    }

    public String getArea() {
        return area;
    }

    public String getPrice() {
        return price;
    }
}
