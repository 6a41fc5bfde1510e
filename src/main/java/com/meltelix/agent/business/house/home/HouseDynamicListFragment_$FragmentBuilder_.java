/*
 * Builds a HouseDynamicListFragment_ carrying the arguments gathered by FragmentBuilder; each
 * build() call returns a new instance with that bundle set as its arguments.
 */
package com.meltelix.agent.business.house.home;

import org.androidannotations.api.builder.FragmentBuilder;

public class HouseDynamicListFragment_$FragmentBuilder_ extends FragmentBuilder<HouseDynamicListFragment_$FragmentBuilder_, HouseDynamicListFragment>
{
  public HouseDynamicListFragment build()
  {
    HouseDynamicListFragment_ localHouseDynamicListFragment_ = new HouseDynamicListFragment_();
    localHouseDynamicListFragment_.setArguments(this.args);
    return localHouseDynamicListFragment_;
  }
}
