/*
 * Builds an EstateHouseListFragment_ with its arguments. Each setter puts one value into the
 * builder's bundle under a key constant of EstateHouseListFragment_ and returns this, and build()
 * attaches that bundle to a new fragment.
 */
package com.meltelix.agent.business.house.houselist;

import org.androidannotations.api.builder.FragmentBuilder;

public class EstateHouseListFragment_$FragmentBuilder_ extends
        FragmentBuilder<EstateHouseListFragment_$FragmentBuilder_, EstateHouseListFragment> {

    @Override
    public EstateHouseListFragment build() {
        // The subclass is created so that its onCreate reads these keys back into fields.
        EstateHouseListFragment_ fragment_ = new EstateHouseListFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    /**
     * This is the one String argument. A null value is still stored as a key, so the fragment
     * later sets subEstateName to null.
     */
    public EstateHouseListFragment_$FragmentBuilder_ subEstateName(String subEstateName) {
        args.putString(EstateHouseListFragment_.SUB_ESTATE_NAME_ARG, subEstateName);
        return this;
    }

    public EstateHouseListFragment_$FragmentBuilder_ subEstateId(int subEstateId) {
        args.putInt(EstateHouseListFragment_.SUB_ESTATE_ID_ARG, subEstateId);
        return this;
    }

    public EstateHouseListFragment_$FragmentBuilder_ houseType(int houseType) {
        args.putInt(EstateHouseListFragment_.HOUSE_TYPE_ARG, houseType);
        return this;
    }

    public EstateHouseListFragment_$FragmentBuilder_ mGroupId(int mGroupId) {
        args.putInt(EstateHouseListFragment_.M_GROUP_ID_ARG, mGroupId);
        return this;
    }

    public EstateHouseListFragment_$FragmentBuilder_ isTopHouse(int isTopHouse) {
        args.putInt(EstateHouseListFragment_.IS_TOP_HOUSE_ARG, isTopHouse);
        return this;
    }
}
