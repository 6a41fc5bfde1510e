/*
 * Builds a SecondHouseListFragment_ and collects up to six arguments in its Bundle: an action
 * type, a boolean mine filter, and int values for source status, relation type, top house and
 * second-page mode. Every setter writes one key and returns this, so calls chain in any order
 * before build. build attaches the Bundle to a new fragment, and the fragment copies each key that
 * is present into the field of the same name during onCreate. Keys that are never set stay absent,
 * and those fields keep their defaults.
 */
package com.meltelix.agent.business.house.houselist;

import org.androidannotations.api.builder.FragmentBuilder;

public class SecondHouseListFragment_$FragmentBuilder_ extends FragmentBuilder<SecondHouseListFragment_$FragmentBuilder_, SecondHouseListFragment>
{


	public SecondHouseListFragment_$FragmentBuilder_()
	{
	}

    public SecondHouseListFragment build()
    {
        SecondHouseListFragment_ fragment_ = new SecondHouseListFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }


    /**
     * Stored as an int under M_ACTION_TYPE_ARG and read back with getInt.
     */
    public SecondHouseListFragment_$FragmentBuilder_ mActionType(int _i)
    {
        args.putInt(com.meltelix.agent.business.house.houselist.SecondHouseListFragment_.M_ACTION_TYPE_ARG, _i);
        return this;
    }

    /**
     * The only boolean argument: it is written with putBoolean, matching the getBoolean read in
     * the fragment, so the value types must stay in step.
     */
    public SecondHouseListFragment_$FragmentBuilder_ isMineFilter(boolean _i)
    {
        args.putBoolean(com.meltelix.agent.business.house.houselist.SecondHouseListFragment_.IS_MINE_FILTER_ARG, _i);
        return this;
    }

    /**
     * Each int setter overwrites any earlier value under its key. For example, sourceStatus(1)
     * followed by sourceStatus(2) leaves 2 in the Bundle.
     */
    public SecondHouseListFragment_$FragmentBuilder_  sourceStatus(int _i)
    {
        args.putInt(com.meltelix.agent.business.house.houselist.SecondHouseListFragment_.SOURCE_STATUS_ARG, _i);
        return this;
    }
    
    /**
     * The setter name and key keep the releationType spelling used by the fragment's field and
     * constant.
     */
    public SecondHouseListFragment_$FragmentBuilder_  releationType(int _i)
    {
        args.putInt(com.meltelix.agent.business.house.houselist.SecondHouseListFragment_.RELEATION_TYPE_ARG, _i);
        return this;
    }
    public SecondHouseListFragment_$FragmentBuilder_  topHouse(int _i)
    {
        args.putInt(com.meltelix.agent.business.house.houselist.SecondHouseListFragment_.TOP_HOUSE_ARG, _i);
        return this;
    }
    /**
     * For example, builder().mActionType(2).onlySecondPage(1).build() produces a Bundle with two
     * keys, and the other four fields keep their defaults.
     */
    public SecondHouseListFragment_$FragmentBuilder_  onlySecondPage(int _i)
    {
        args.putInt(com.meltelix.agent.business.house.houselist.SecondHouseListFragment_.ONLY_SECOND_PAGE_ARG, _i);
        return this;
    }

}
