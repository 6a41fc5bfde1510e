/*
 * Builds a RentHouseSelectFragment_ whose argument Bundle may hold up to four int values: source
 * status, group id, top-house flag and action type. Each setter writes one independent key and
 * returns this, so the calls can be chained in any order before build. build attaches the Bundle
 * to a new fragment, which copies each present key into its field in onCreate.
 */
package com.meltelix.agent.business.house.houselist;

import org.androidannotations.api.builder.FragmentBuilder;

public class RentHouseSelectFragment_$FragmentBuilder_ extends FragmentBuilder<RentHouseSelectFragment_$FragmentBuilder_, RentHouseSelectFragment>
{


	public RentHouseSelectFragment_$FragmentBuilder_()
	{
	}

    public RentHouseSelectFragment build()
    {
        RentHouseSelectFragment_ fragment_ = new RentHouseSelectFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

	/**
	 * Each setter uses the key constant declared on RentHouseSelectFragment_, so writer and reader
	 * stay matched. Calling a setter twice overwrites the earlier value under the same key.
	 */
	public RentHouseSelectFragment_$FragmentBuilder_ sourceStatus(int _i) {
		args.putInt(RentHouseSelectFragment_.SOURCE_STATUS_ARG, _i);
		return this;
	}

	public RentHouseSelectFragment_$FragmentBuilder_ mGroupId(int _i) {
		args.putInt(RentHouseSelectFragment_.M_GROUP_ID_ARG, _i);
		return this;
	}

	/**
	 * Takes an int, not a boolean, and the fragment reads it back with getInt, so the types agree.
	 */
	public RentHouseSelectFragment_$FragmentBuilder_ isTopHouse(int _i) {
		args.putInt(RentHouseSelectFragment_.IS_TOP_HOUSE_ARG, _i);
		return this;
	}
    
    /**
     * For example, builder().mGroupId(3).mActionType(1).build() gives a Bundle with two keys, and
     * the fragment's sourceStatus and isTopHouse keep their defaults.
     */
    public RentHouseSelectFragment_$FragmentBuilder_ mActionType(int _i)
    {
        args.putInt(com.meltelix.agent.business.house.houselist.RentHouseSelectFragment_.M_ACTION_TYPE_ARG, _i);
        return this;
    }


}
