/*
 * One building entry in GetBuildingData's list, with an id, a name and a number.
 */
package com.meltelix.agent.model.house.publish;

public class BuildingListData {
    public int id;
    public String buildingName;
    public String buildingNumber;
}
