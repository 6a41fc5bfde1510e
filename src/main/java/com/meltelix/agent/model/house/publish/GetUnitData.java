/*
 * Payload of GetUnitResponse: a unit list and its lock status.
 */
package com.meltelix.agent.model.house.publish;

import java.util.ArrayList;

public class GetUnitData {
    public ArrayList<UnitListData> unitList;
    public int lockStatus;//锁定状态
}
