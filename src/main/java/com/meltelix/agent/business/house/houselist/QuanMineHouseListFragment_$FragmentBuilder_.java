/*
 * Builds a QuanMineHouseListFragment_ and records an optional chat type in its argument Bundle.
 * The fragment picks that value up in onCreate once build has attached the Bundle.
 */
package com.meltelix.agent.business.house.houselist;

import org.androidannotations.api.builder.FragmentBuilder;

public class QuanMineHouseListFragment_$FragmentBuilder_ extends FragmentBuilder<QuanMineHouseListFragment_$FragmentBuilder_, QuanMineHouseListFragment>
{


	public QuanMineHouseListFragment_$FragmentBuilder_()
	{
	}

    public QuanMineHouseListFragment build()
    {
        QuanMineHouseListFragment_ fragment_ = new QuanMineHouseListFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    /**
     * Stores the int under CHAT_TYPE_ARG and returns this so calls can be chained. Leaving it out
     * keeps the key absent and the fragment's chatType unchanged.
     */
    public QuanMineHouseListFragment_$FragmentBuilder_ chatType(int _i)
    {
        args.putInt(com.meltelix.agent.business.house.houselist.QuanMineHouseListFragment_.CHAT_TYPE_ARG, _i);
        return this;
    }


}
