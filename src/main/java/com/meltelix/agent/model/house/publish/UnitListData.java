/*
 * One unit entry in GetUnitData's list, with an id and two name strings.
 */
package com.meltelix.agent.model.house.publish;

public class UnitListData {
    public int id;
    public String unitName;
    public String unitNameStr;
}
