/*
 * Keeps one process-wide cache of area lists: a single country list, plus city, district and town
 * lists held in SparseArrays keyed by parent id. The one instance is created through the holder
 * class on the first getIns call. Callers check has* or isCountryListValid before reading and call
 * add* to store fresh results. Lists in the SparseArrays are stored and returned by reference, and
 * no method synchronizes access.
 */
package com.meltelix.agent.business.house.houselist.filter.district;

import android.util.SparseArray;

import com.meltelix.agent.model.houselist.filter.CommonCity;
import com.meltelix.agent.model.houselist.filter.CommonCountry;
import com.meltelix.agent.model.houselist.filter.CommonDistrict;
import com.meltelix.agent.model.houselist.filter.CommonTown;

import java.util.ArrayList;

public class GlobalDistrictInfo {

    /**
     * AreaLevel.isAllCity and isAllCountry use these ids, and the sentinels built in
     * AreaDataTransfer carry the same values.
     */
    public static final int ALL_AREA_ID = 0;
    public static final int ALL_COUNTRY_ID = -1;
    public static final int CHINA_COUNTRY_ID = 1;

    private final ArrayList<CommonCountry> CountryListCache;
    public final SparseArray<ArrayList<CommonCity>> CityListCache;
    public final SparseArray<ArrayList<CommonDistrict>> DistrictListCache;
    public final SparseArray<ArrayList<CommonTown>> TownListCache;

    private GlobalDistrictInfo() {
        CountryListCache = new ArrayList<>();
        CityListCache = new SparseArray<>();
        DistrictListCache = new SparseArray<>();
        TownListCache = new SparseArray<>();
    }

    /**
     * An empty country list reads as not loaded, including one stored by addCountryList.
     */
    public boolean isCountryListValid() {
        return CountryListCache.size() > 0;
    }

    /**
     * Clears the list and then copies the new elements in, so the cached list object keeps its
     * identity. A null argument makes addAll throw NullPointerException.
     */
    public void addCountryList(ArrayList<CommonCountry> list) {
        CountryListCache.clear();
        CountryListCache.addAll(list);
    }

    public ArrayList<CommonCountry> getCountryList() {
        return CountryListCache;
    }

    /**
     * Presence is judged by a non-null value, so storing null through addCityList reads as absent.
     */
    public boolean hasCityList(int countryId) {
        return CityListCache.get(countryId) != null;
    }

    public ArrayList<CommonCity> getCityList(int countryId) {
        return CityListCache.get(countryId);
    }

    public void addCityList(int countryId, ArrayList<CommonCity> list) {
        if(hasCityList(countryId)) {
            CityListCache.remove(countryId);
        }
        // The caller's list object itself is cached, so later changes to it show up in
        // getCityList.
        CityListCache.put(countryId, list);
    }

    public boolean hasDistrictList(int cityId) {
        return DistrictListCache.get(cityId) != null;
    }

    public ArrayList<CommonDistrict> getDistrictList(int cityId) {
        return DistrictListCache.get(cityId);
    }

    public void addDistrictList(int cityId, ArrayList<CommonDistrict> list) {
        if(hasDistrictList(cityId)) {
            DistrictListCache.remove(cityId);
        }
        // Keyed by city id; like the other maps, it keeps the caller's list object.
        DistrictListCache.put(cityId, list);
    }

    public boolean hasTownList(int districtId) {
        return TownListCache.get(districtId) != null;
    }

    public ArrayList<CommonTown> getTownList(int districtId) {
        return TownListCache.get(districtId);
    }

    public void addTownList(int districtId, ArrayList<CommonTown> list) {
        if(hasTownList(districtId)) {
            TownListCache.remove(districtId);
        }
        // Keyed by district id; the last call for an id wins.
        TownListCache.put(districtId, list);
    }

    /**
     * The holder class is initialized on first access, and JVM class initialization guarantees the
     * instance is created exactly once.
     */
    public static GlobalDistrictInfo getIns() {
        return InstanceHolder.instance;
    }

    static class InstanceHolder {
        private static final GlobalDistrictInfo instance = new GlobalDistrictInfo();
    }

}
