/*
 * Builds a QuanHouseListFragment_ whose argument Bundle can carry a group id. Call mGroupId before
 * build, because build hands the Bundle as filled so far to the new fragment.
 */
package com.meltelix.agent.business.house.houselist;

import org.androidannotations.api.builder.FragmentBuilder;

public class QuanHouseListFragment_$FragmentBuilder_ extends FragmentBuilder<QuanHouseListFragment_$FragmentBuilder_, QuanHouseListFragment>
{


	public QuanHouseListFragment_$FragmentBuilder_()
	{
	}
	
    public QuanHouseListFragment build()
    {
        QuanHouseListFragment_ fragment_ = new QuanHouseListFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
    
    /**
     * Puts the value under the same key the fragment reads in onCreate and returns this for
     * chaining. If it is never called the key is absent, and the fragment keeps its field default.
     */
    public QuanHouseListFragment_$FragmentBuilder_ mGroupId(int _i)
    {
        args.putInt(com.meltelix.agent.business.house.houselist.QuanHouseListFragment_.M_GROUP_ID_ARG, _i);
        return this;
    }


}
