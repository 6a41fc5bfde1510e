/*
 * Creates a GrapHouseListFragment_ and attaches the builder's bundle. No setters are declared
 * here.
 */
package com.meltelix.agent.business.house.houselist;

import org.androidannotations.api.builder.FragmentBuilder;

public class GrapHouseListFragment_$FragmentBuilder_ extends
        FragmentBuilder<GrapHouseListFragment_$FragmentBuilder_, GrapHouseListFragment> {

    @Override
    public GrapHouseListFragment build() {
        GrapHouseListFragment_ fragment_ = new GrapHouseListFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
