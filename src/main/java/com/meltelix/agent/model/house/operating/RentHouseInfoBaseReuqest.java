/*
 * Shared field set for the rental publish, edit and grab requests, where each subclass adds its
 * ids and its own annotation path. The layout and room fields keep the same names and types as in
 * EditHouseData.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.model.HouseServerRequest;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 发布出租房源信息
 */
public class RentHouseInfoBaseReuqest extends HouseServerRequest {
    public int agentId;
    public int subEstateId;
    public String buildingName;
    public String unitName;
    public String room;
    /**
     * BigDecimal keeps area and rent as exact decimals, so no float rounding occurs.
     */
    public BigDecimal spaceArea;
    public int floor;
    public int orientation;
    public int renovation;
    public int htype;
    public String houseTitle;
    public int houseChildType;
    public int bedroomSum;
    public int livingRoomSum;
    public int wcSum;
    /**
     * rentType and payType are byte codes, typed the same as in EditHouseData.
     */
    public byte rentType;
    public String sellPoint;
    public HouseSupportData houseSupporting;
    public byte payType;
    public BigDecimal rentPrice;//租金
    public ArrayList<ReferenceData> houseConcatRequestList;
    public String aroundSupport;     //周边配套
    public String ownerMotivation;//出租动机
}
