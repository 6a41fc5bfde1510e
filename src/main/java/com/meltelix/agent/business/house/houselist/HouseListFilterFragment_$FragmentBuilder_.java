/*
 * Builds a HouseListFilterFragment_ and attaches the arguments Bundle collected by
 * FragmentBuilder, so the fragment can read it once created.
 */
package com.meltelix.agent.business.house.houselist;

import org.androidannotations.api.builder.FragmentBuilder;

public class HouseListFilterFragment_$FragmentBuilder_ extends FragmentBuilder<HouseListFilterFragment_$FragmentBuilder_, HouseListFilterFragment> {

    @Override
    public HouseListFilterFragment build() {
        HouseListFilterFragment_ fragment_ = new HouseListFilterFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
