/*
 * Holds process-wide static caches for the filter screens: district lists keyed by city id, and a
 * city list whose non-emptiness isCityListValid reports.
 */
package com.meltelix.agent.business.house.houselist.filter;

import com.meltelix.agent.model.multiplex.City;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LFDistrictManager {
    public static final Map<Integer, List<GetDistrictListData>> DISTRICT_LIST_MAP = new HashMap<>();
    public static final List<City> CITY_LIST = new ArrayList<>();

    private LFDistrictManager() {
    }

    public static boolean isCityListValid() {
        return CITY_LIST.size() > 0;
    }
}
