/*
 * Converts lists of country, city, district and town models into AreaLevel entries, each tagged
 * with its level. It also builds the sentinel "all" entry that can head each level's list. A null
 * input list yields an empty list rather than null, so callers can always iterate the result.
 */
package com.meltelix.agent.business.house.houselist.filter.district;

import com.meltelix.agent.model.houselist.filter.CommonCity;
import com.meltelix.agent.model.houselist.filter.CommonCountry;
import com.meltelix.agent.model.houselist.filter.CommonDistrict;
import com.meltelix.agent.model.houselist.filter.CommonTown;

import java.util.ArrayList;

public class AreaDataTransfer {
    public static ArrayList<AreaLevel> fromCountryList(ArrayList<CommonCountry> list) {
        ArrayList<AreaLevel> ret = new ArrayList<>();
        // Only the list itself is null-checked; its elements must be non-null, as the @NonNull
        // factory methods require.
        if (list != null) {
            for (CommonCountry country : list) {
                ret.add(AreaLevel.fromCountry(country));
            }
        }
        return ret;
    }

    public static ArrayList<AreaLevel> fromCityList(ArrayList<CommonCity> list) {
        ArrayList<AreaLevel> ret = new ArrayList<>();
        if (list != null) {
            for (CommonCity city : list) {
                ret.add(AreaLevel.fromCity(city));
            }
        }
        return ret;
    }

    public static ArrayList<AreaLevel> fromDistrict(ArrayList<CommonDistrict> districtList) {
        ArrayList<AreaLevel> ret = new ArrayList<>();
        if (districtList != null) {
            for (CommonDistrict district : districtList) {
                ret.add(AreaLevel.fromDistrict(district));
            }
        }
        return ret;
    }

    public static ArrayList<AreaLevel> fromTownList(ArrayList<CommonTown> list) {
        ArrayList<AreaLevel> ret = new ArrayList<>();
        if (list != null) {
            for (CommonTown town : list) {
                ret.add(AreaLevel.fromTown(town));
            }
        }
        return ret;
    }

    /**
     * The country sentinel uses id -1, equal to GlobalDistrictInfo.ALL_COUNTRY_ID, so isAllCountry
     * returns true for it.
     */
    public static AreaLevel getTopCountry() {
        AreaLevel areaLevel = new AreaLevel();
        areaLevel.setId(-1);
        areaLevel.setLevel(AreaLevel.AREA_LEVEL_COUNTRY);
        areaLevel.setName("全部国家");
        return areaLevel;
    }

    /**
     * The city, district and town sentinels use id 0, equal to GlobalDistrictInfo.ALL_AREA_ID; for
     * the city sentinel this makes isAllCity return true.
     */
    public static AreaLevel getTopCity() {
        AreaLevel areaLevel = new AreaLevel();
        areaLevel.setId(0);
        areaLevel.setLevel(AreaLevel.AREA_LEVEL_CITY);
        areaLevel.setName("全部城市");
        return areaLevel;
    }

    public static AreaLevel getTopDistrict() {
        AreaLevel areaLevel = new AreaLevel();
        areaLevel.setId(0);
        areaLevel.setLevel(AreaLevel.AREA_LEVEL_DISTRICT);
        areaLevel.setName("全部区域");
        return areaLevel;
    }

    public static AreaLevel getTopTown() {
        AreaLevel areaLevel = new AreaLevel();
        areaLevel.setId(0);
        areaLevel.setLevel(AreaLevel.AREA_LEVEL_TOWN);
        areaLevel.setName("全部板块");
        return areaLevel;
    }

}
