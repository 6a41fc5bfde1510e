/*
 * Static helpers that turn the city list held by LFDistrictManager into SeniorCity and
 * GetDistrictListData items for filter lists, and build synthetic "all" entries for district and
 * plate columns.
 */
package com.meltelix.agent.business.house.houselist.filter;

import com.meltelix.agent.model.multiplex.City;

import java.util.ArrayList;

public class NewHouseListManager {

    /**
     * Returns an empty list when CITY_LIST is null.
     */
    public static ArrayList<SeniorCity> getAllCity() {
        ArrayList<SeniorCity> seniorCities = new ArrayList<>();
        if (LFDistrictManager.CITY_LIST != null) {
            for (City city : LFDistrictManager.CITY_LIST) {
                seniorCities.add(SeniorCity.generate(city));
            }
        }

        return seniorCities;
    }

    /**
     * Keeps only cities whose global flag matches isGlobal; a null input yields an empty list.
     */
    public static ArrayList<GetDistrictListData> getCityList(boolean isGlobal, ArrayList<SeniorCity> seniorCities) {
        ArrayList<GetDistrictListData> dataList = new ArrayList<>();
        if (seniorCities != null) {
            for (SeniorCity city : seniorCities) {
                if (isGlobal && city.isGlobal()) {
                    dataList.add(GetDistrictListData.getInstance(city));
                } else if (!isGlobal && !city.isGlobal()) {
                    dataList.add(GetDistrictListData.getInstance(city));
                }
            }
        }
        return dataList;
    }

    public static boolean isGlobalCity(int cityId) {
        return false;
    }

    /**
     * The "all" entry takes the parent city's id as its own id, with pid 0; getAllPlatItem does
     * the same with a district id.
     */
    public static GetDistrictListData getAllDistrictItem(int cityId) {
        GetDistrictListData district = new GetDistrictListData();
        district.id = cityId;
        district.pid = 0;
        district.name = "全部区域";
        return district;
    }

    public static GetDistrictListData getAllPlatItem(int districtId) {
        GetDistrictListData allPlat = new GetDistrictListData();
        allPlat.id = districtId;
        allPlat.pid = 0;
        allPlat.name = "全部板块";
        return allPlat;
    }
}
