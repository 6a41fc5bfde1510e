/*
 * Builds a HouseListFragment_ with the collected arguments; mPosition(int) stores its value under
 * the "mPosition" key, which HouseListFragment_ reads back into its mPosition field during
 * onCreate.
 */
package com.meltelix.agent.business.house.houselist;

import org.androidannotations.api.builder.FragmentBuilder;

public class HouseListFragment_$FragmentBuilder_ extends FragmentBuilder<HouseListFragment_$FragmentBuilder_, HouseListFragment> {

    @Override
    public HouseListFragment build() {
        HouseListFragment_ fragment_ = new HouseListFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public HouseListFragment_$FragmentBuilder_ mPosition(int mPosition) {
        args.putInt(HouseListFragment_.M_POSITION_ARG, mPosition);
        return this;
    }
}
