/*
 * Holds one node of the country, city, district and town hierarchy in a single flat form: a level
 * code plus id, name and pinyin. Static factories build it from each model type, and the to*
 * methods rebuild a model from the same three fields, so the level decides which one a caller
 * should use. Parcel serialization writes the four fields in a fixed order that the Parcel
 * constructor reads back, and CREATOR is supplied by AreaLevelCreator.
 */
package com.meltelix.agent.business.house.houselist.filter.district;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.meltelix.agent.model.houselist.filter.CommonCity;
import com.meltelix.agent.model.houselist.filter.CommonCountry;
import com.meltelix.agent.model.houselist.filter.CommonDistrict;
import com.meltelix.agent.model.houselist.filter.CommonTown;

import unnamed.AreaLevelCreator;

public class AreaLevel implements Parcelable {

    /**
     * The level codes are distinct powers of two (8, 4, 2, 1); the code here only ever compares
     * them with ==.
     */
    public static final int AREA_LEVEL_COUNTRY = 8;
    public static final int AREA_LEVEL_CITY = 4;
    public static final int AREA_LEVEL_DISTRICT = 2;
    public static final int AREA_LEVEL_TOWN = 1;
    private int level;
    private int id;
    private String name;
    private String pinyin;

    public boolean isCountry() {
        return getLevel() == AREA_LEVEL_COUNTRY;
    }

    public boolean isCity() {
        return getLevel() == AREA_LEVEL_CITY;
    }

    public boolean isDistrict() {
        return getLevel() == AREA_LEVEL_DISTRICT;
    }

    /**
     * Despite the name, this tests for AREA_LEVEL_TOWN.
     */
    public boolean isPlat() {
        return getLevel() == AREA_LEVEL_TOWN;
    }

    /**
     * The to* methods do not check the level: toCountry on a city entry yields a CommonCountry
     * carrying the city's id, name and pinyin.
     */
    public CommonCountry toCountry() {
        CommonCountry target = new CommonCountry();
        target.setCountryName(getName());
        target.setId(getId());
        target.setCountryPinyin(getPinyin());

        return target;
    }

    public CommonCity toCity() {
        CommonCity target = new CommonCity();
        target.setCityName(getName());
        target.setCityPinyin(getPinyin());
        target.setId(getId());

        return target;
    }

    public CommonDistrict toDistrict() {
        CommonDistrict target = new CommonDistrict();
        target.setId(getId());
        target.setDistrictName(getName());
        target.setDistrictPinyin(getPinyin());

        return target;
    }

    public CommonTown toTown() {
        CommonTown target = new CommonTown();
        target.setId(getId());
        target.setTownName(getName());
        target.setTownPinyin(getPinyin());

        return target;
    }

    public static AreaLevel fromCountry(@NonNull CommonCountry src) {
        AreaLevel level = new AreaLevel();
        level.setLevel(AREA_LEVEL_COUNTRY);
        level.setId(src.getId());
        level.setName(src.getCountryName());
        level.setPinyin(src.getCountryPinyin());

        return level;
    }

    public static AreaLevel fromCity(@NonNull CommonCity src) {
        AreaLevel level = new AreaLevel();
        level.setLevel(AREA_LEVEL_CITY);
        level.setId(src.getId());
        level.setName(src.getCityName());
        level.setPinyin(src.getCityPinyin());

        return level;
    }

    public static AreaLevel fromDistrict(@NonNull CommonDistrict src) {
        AreaLevel level = new AreaLevel();
        level.setLevel(AREA_LEVEL_DISTRICT);
        level.setId(src.getId());
        level.setName(src.getDistrictName());
        level.setPinyin(src.getDistrictPinyin());

        return level;
    }

    public static AreaLevel fromTown(@NonNull CommonTown src) {
        AreaLevel level = new AreaLevel();
        level.setLevel(AREA_LEVEL_TOWN);
        level.setId(src.getId());
        level.setName(src.getTownName());
        level.setPinyin(src.getTownPinyin());

        return level;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * Copies field by field; the strings are shared references, which is harmless because String
     * is immutable.
     */
    public AreaLevel copy() {
        AreaLevel ret = new AreaLevel();
        ret.setName(getName());
        ret.setPinyin(getPinyin());
        ret.setLevel(getLevel());
        ret.setId(getId());
        return ret;
    }

    /**
     * Compares id, level and name but ignores pinyin. A null other gives false, while a null name
     * on this entry throws NullPointerException. Because the method is named equal and does not
     * override Object.equals, collections never call it.
     */
    public boolean equal(AreaLevel other) {
        return other != null && getId() == other.getId() && getLevel() == other.getLevel() && getName().equals(other.getName());
    }

    /**
     * True only for a country-level entry with id -1, such as AreaDataTransfer.getTopCountry.
     */
    public boolean isAllCountry() {
        return isCountry() && getId() == GlobalDistrictInfo.ALL_COUNTRY_ID;
    }

    /**
     * True only for a city-level entry with id 0; a district or town sentinel with id 0 does not
     * count.
     */
    public boolean isAllCity() {
        return isCity() && getId() == GlobalDistrictInfo.ALL_AREA_ID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (level, id, name, pinyin) must match the reads in the Parcel
        // constructor, or the fields come back swapped.
        dest.writeInt(level);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(pinyin);
    }

    /**
     * Leaves level and id at 0, and 0 matches none of the level constants until setLevel is
     * called.
     */
    public AreaLevel() {

    }

    public AreaLevel(Parcel in) {
        level = in.readInt();
        id = in.readInt();
        name = in.readString();
        pinyin = in.readString();

    }

    /**
     * Android requires Parcelable classes to expose a static CREATOR field.
     */
    public static final Creator<AreaLevel> CREATOR = new AreaLevelCreator();
}
