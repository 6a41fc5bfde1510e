/*
 * Saved region reply: city id and name plus a list of Integer-to-Integer maps.
 */
package com.meltelix.agent.model.multiplex;

import java.util.List;
import java.util.Map;

public class GetAgentDistrictData {
    public int cityId;
    public String cityName;
    public List<Map<Integer, Integer>> districtTownList;
}
