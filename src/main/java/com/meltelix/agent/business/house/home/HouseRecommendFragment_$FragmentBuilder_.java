/*
 * Builds a HouseRecommendFragment_ holding the arguments collected by FragmentBuilder; every
 * build() call yields a new instance with that bundle.
 */
package com.meltelix.agent.business.house.home;

import org.androidannotations.api.builder.FragmentBuilder;

public class HouseRecommendFragment_$FragmentBuilder_ extends FragmentBuilder<HouseRecommendFragment_$FragmentBuilder_, HouseRecommendFragment>
{
  public HouseRecommendFragment build()
  {
    HouseRecommendFragment_ localHouseRecommendFragment_ = new HouseRecommendFragment_();
    localHouseRecommendFragment_.setArguments(this.args);
    return localHouseRecommendFragment_;
  }
}
