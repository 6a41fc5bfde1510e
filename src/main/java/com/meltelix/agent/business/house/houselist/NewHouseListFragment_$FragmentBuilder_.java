/*
 * Builds a NewHouseListFragment_ with the collected arguments; sourceStatus(int) puts its value
 * under the "sourceStatus" key, which the fragment copies into its sourceStatus field before its
 * superclass onCreate runs.
 */
package com.meltelix.agent.business.house.houselist;

import org.androidannotations.api.builder.FragmentBuilder;

public class NewHouseListFragment_$FragmentBuilder_ extends FragmentBuilder<NewHouseListFragment_$FragmentBuilder_, NewHouseListFragment> {

    @Override
    public NewHouseListFragment build() {
        NewHouseListFragment_ fragment_ = new NewHouseListFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public NewHouseListFragment_$FragmentBuilder_ sourceStatus(int sourceStatus) {
        args.putInt(NewHouseListFragment_.SOURCE_STATUS_ARG, sourceStatus);
        return this;
    }
}
