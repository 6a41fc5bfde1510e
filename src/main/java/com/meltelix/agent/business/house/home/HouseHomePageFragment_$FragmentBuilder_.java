/*
 * Builds a HouseHomePageFragment_ with the arguments collected by FragmentBuilder, creating a new
 * instance on every build() call.
 */
package com.meltelix.agent.business.house.home;

import org.androidannotations.api.builder.FragmentBuilder;

public class HouseHomePageFragment_$FragmentBuilder_ extends FragmentBuilder<HouseHomePageFragment_$FragmentBuilder_, HouseHomePageFragment>
{
  public HouseHomePageFragment build()
  {
    HouseHomePageFragment_ localHouseHomePageFragment_ = new HouseHomePageFragment_();
    localHouseHomePageFragment_.setArguments(this.args);
    return localHouseHomePageFragment_;
  }
}
