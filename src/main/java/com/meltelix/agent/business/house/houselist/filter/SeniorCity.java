/*
 * A City used by the filters that also carries a category, domestic (0) or global (99). Both
 * generate factories copy id and name from a City or a GetDistrictListData. Each sets the category
 * from NewHouseListManager.isGlobalCity on that id.
 */
package com.meltelix.agent.business.house.houselist.filter;

import com.meltelix.agent.model.multiplex.City;

/**
 * 筛选用城市, 区分国内、国际
 */
public class SeniorCity extends City {

    public static final int CITY_DOMESTIC = 0; //国内
    public static final int CITY_GLOBAL = 99; //国际

    /**
     * Defaults to domestic, so an instance whose category is never set reports isGlobal false; any
     * value other than 99 also counts as not global.
     */
    private int cityCategory = CITY_DOMESTIC;

    public int getCityCategory() {
        return cityCategory;
    }

    public void setCityCategory(int cityCategory) {
        this.cityCategory = cityCategory;
    }

    public boolean isGlobal(){
        return getCityCategory() == CITY_GLOBAL;
    }

    public static SeniorCity generate(City city){
        SeniorCity seniorCity = new SeniorCity();
        seniorCity.id = city.id;
        seniorCity.name = city.name;
        seniorCity.setCityCategory(
                NewHouseListManager.isGlobalCity(city.id) ? CITY_GLOBAL : CITY_DOMESTIC);
        return seniorCity;
    }

    public static SeniorCity generate(GetDistrictListData districtListData){
        SeniorCity seniorCity = new SeniorCity();
        seniorCity.id = districtListData.id;
        seniorCity.name = districtListData.name;
        seniorCity.setCityCategory(
                NewHouseListManager.isGlobalCity(districtListData.id) ? CITY_GLOBAL : CITY_DOMESTIC);
        return seniorCity;
    }
}
