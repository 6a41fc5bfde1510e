/*
 * Builds a ChooseRentHouseListFragment_ whose args Bundle can carry mActionType, isMineFilter,
 * sourceStatus, releationType and chatFrom. Each setter writes one value under the key the
 * fragment reads and returns the builder for chaining, and build() attaches the Bundle.
 */
package com.meltelix.agent.business.house.houselist;

import org.androidannotations.api.builder.FragmentBuilder;

public class ChooseRentHouseListFragment_$FragmentBuilder_
  extends FragmentBuilder<ChooseRentHouseListFragment_$FragmentBuilder_, ChooseRentHouseListFragment>
{
  public ChooseRentHouseListFragment build()
  {
    ChooseRentHouseListFragment_ fragment = new ChooseRentHouseListFragment_();
    fragment.setArguments(this.args);
    return fragment;
  }
  
  public ChooseRentHouseListFragment_$FragmentBuilder_ mActionType(int value)
  {
    this.args.putInt("mActionType", value);
    return this;
  }
  
  public ChooseRentHouseListFragment_$FragmentBuilder_ isMineFilter(boolean value)
  {
    // This is the only non-int argument. It is stored with putBoolean and read back with
    // getBoolean.
    this.args.putBoolean("isMineFilter", value);
    return this;
  }
  
  public ChooseRentHouseListFragment_$FragmentBuilder_ sourceStatus(int value)
  {
    this.args.putInt("sourceStatus", value);
    return this;
  }
  
  public ChooseRentHouseListFragment_$FragmentBuilder_ releationType(int value)
  {
    this.args.putInt("releationType", value);
    return this;
  }
  
  public ChooseRentHouseListFragment_$FragmentBuilder_ chatFrom(int value)
  {
    this.args.putInt("chatFrom", value);
    return this;
  }
}
