/*
 * Holds the fields that sale-listing requests share: agent and sub-estate ids, the building, unit
 * and room address, price and area as BigDecimal, room counts, integer-coded flags, free-text
 * descriptions, and a list of ReferenceData entries in houseConcatRequestList. It extends
 * HouseServerRequest and has no request annotation of its own. SaleHousePublishRequest adds the
 * city id and the endpoint path.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.model.HouseServerRequest;

import java.math.BigDecimal;
import java.util.ArrayList;

public class SaleHouseInfoBaseRequest extends HouseServerRequest {
    public int agentId;//业务员操作id
    public int subEstateId;//小区id
    public String buildingName;
    public String unitName;
    public String room;
    public int currentStatus;
    /**
     * BigDecimal keeps the entered decimal value exactly, without the binary rounding a double
     * would introduce.
     */
    public BigDecimal sellPrice;         // 售价
    public int bedroomSum;               // 房间数(室)
    public int livingRoomSum;            // 房间数(厅)
    public int wcSum;                    // 房间数(卫)
    public BigDecimal spaceArea;         // 面积
    public int property;                 //产权年限1：70 年住宅，2：40年商住，3：50年住宅，4：50 年商住，5：其他
    public int orientation;              // 房屋朝向
    public int renovation;               // 装修情况
    public int isWithGarden;             // 是否送花园
    public int isHaveKey;                // 是否有钥匙
    public int lookAnytime;              // 是否可随时预约看房
    public int onlyOne;                  // 是否唯一住房
    public int isLandscape;              // 是否送露台
    public int carSpace;                 // 车位
    public String houseTitle;

    public String sellPoint;             //卖点
    public String aroundSupport;         //周边配套
    public String ownerMotivation;       //业主出售动机
    public int houseChildType;           //类型
    public int htype;                    //房屋类型
    public int floor;
    public int fullYears;
    public byte southToNorth;
    public int constructionDate;
    public ArrayList<ReferenceData> houseConcatRequestList;
}
