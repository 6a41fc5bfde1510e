/*
 * Creates a HouseListBaseFragment_ and gives it the builder's bundle. This builder declares no
 * setters of its own.
 */
package com.meltelix.agent.business.house.houselist;

import org.androidannotations.api.builder.FragmentBuilder;

public class HouseListBaseFragment_$FragmentBuilder_ extends
        FragmentBuilder<HouseListBaseFragment_$FragmentBuilder_, HouseListBaseFragment> {

    @Override
    public HouseListBaseFragment build() {
        HouseListBaseFragment_ fragment_ = new HouseListBaseFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
