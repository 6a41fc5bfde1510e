/*
 * Creates a RentHouseListFragment_ and puts an optional action type into the argument Bundle. The
 * fragment reads the Bundle back in onCreate once build has attached it.
 */
package com.meltelix.agent.business.house.houselist;

import org.androidannotations.api.builder.FragmentBuilder;

public class RentHouseListFragment_$FragmentBuilder_ extends FragmentBuilder<RentHouseListFragment_$FragmentBuilder_, RentHouseListFragment>
{


	public RentHouseListFragment_$FragmentBuilder_()
	{
	}

    public RentHouseListFragment build()
    {
        RentHouseListFragment_ fragment_ = new RentHouseListFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
    
    /**
     * Writes the action type under M_ACTION_TYPE_ARG and returns this for chaining. If it is not
     * called, the fragment's mActionType is left at its default.
     */
    public RentHouseListFragment_$FragmentBuilder_ mActionType(int _i)
    {
        args.putInt(com.meltelix.agent.business.house.houselist.RentHouseListFragment_.M_ACTION_TYPE_ARG, _i);
        return this;
    }


}
