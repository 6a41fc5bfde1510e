/*
 * Collects int arguments for the house detail fragment and then creates it. Each setter writes one
 * value into the inherited args bundle and returns the builder for chaining, and build() attaches
 * that bundle to the new instance.
 */
package com.meltelix.agent.business.house.housedetail;

import org.androidannotations.api.builder.FragmentBuilder;

public class HouseDetailFragment_$FragmentBuilder_
    extends FragmentBuilder<HouseDetailFragment_$FragmentBuilder_, HouseDetailFragment>
{


    @Override
    public HouseDetailFragment build() {
        // The subclass is created because its onCreate copies these bundle entries into the
        // fragment's fields.
        HouseDetailFragment_ fragment_ = new HouseDetailFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public HouseDetailFragment_$FragmentBuilder_ mHouseDetailType(int mHouseDetailType) {
        // Each key written here must equal the matching ARG constant in HouseDetailFragment_, or
        // that value is never read.
        args.putInt("mHouseDetailType", mHouseDetailType);
        return this;
    }

    public HouseDetailFragment_$FragmentBuilder_ analyticsHouseType(int analyticsHouseType) {
        args.putInt("analyticsHouseType", analyticsHouseType);
        return this;
    }

    public HouseDetailFragment_$FragmentBuilder_ mHouseId(int mHouseId) {
        args.putInt("mHouseId", mHouseId);
        return this;
    }

    public HouseDetailFragment_$FragmentBuilder_ mGroupId(int mGroupId) {
        args.putInt("mGroupId", mGroupId);
        return this;
    }

    public HouseDetailFragment_$FragmentBuilder_ fromPublishHouse(int fromPublishHouse) {
        args.putInt("fromPublishHouse", fromPublishHouse);
        return this;
    }

}
