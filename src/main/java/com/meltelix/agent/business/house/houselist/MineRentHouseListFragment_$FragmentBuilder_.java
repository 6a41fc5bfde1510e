/*
 * Collects the arguments for a MineRentHouseListFragment_. Each setter puts one value under the
 * key constant of the same name and returns the builder for chaining, and build() attaches the
 * Bundle to a new fragment.
 */
package com.meltelix.agent.business.house.houselist;

import org.androidannotations.api.builder.FragmentBuilder;

public class MineRentHouseListFragment_$FragmentBuilder_ extends FragmentBuilder<MineRentHouseListFragment_$FragmentBuilder_, MineRentHouseListFragment> {

    @Override
    public MineRentHouseListFragment build() {
        MineRentHouseListFragment_ fragment_ = new MineRentHouseListFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public MineRentHouseListFragment_$FragmentBuilder_ mActionType(int mActionType) {
        args.putInt(MineRentHouseListFragment_.M_ACTION_TYPE_ARG, mActionType);
        return this;
    }

    /**
     * Stored as a boolean, unlike the three int values, so the fragment reads it back with
     * getBoolean.
     */
    public MineRentHouseListFragment_$FragmentBuilder_ isMineFilter(boolean isMineFilter) {
        args.putBoolean(MineRentHouseListFragment_.IS_MINE_FILTER_ARG, isMineFilter);
        return this;
    }

    public MineRentHouseListFragment_$FragmentBuilder_ sourceStatus(int sourceStatus) {
        args.putInt(MineRentHouseListFragment_.SOURCE_STATUS_ARG, sourceStatus);
        return this;
    }

    public MineRentHouseListFragment_$FragmentBuilder_ releationType(int releationType) {
        args.putInt(MineRentHouseListFragment_.RELEATION_TYPE_ARG, releationType);
        return this;
    }
}
