/*
 * Collects arguments for an AllSecondHouseListFragment_ and then creates it. Each setter stores
 * one value in the inherited args Bundle under the same key that the fragment's argument injection
 * reads, and build() attaches that Bundle to the new fragment. The setters return this, so they
 * can be chained before build().
 */
package com.meltelix.agent.business.house.houselist;

import org.androidannotations.api.builder.FragmentBuilder;

public class AllSecondHouseListFragment_$FragmentBuilder_
  extends FragmentBuilder<AllSecondHouseListFragment_$FragmentBuilder_, AllSecondHouseListFragment>
{
  public AllSecondHouseListFragment build()
  {
    AllSecondHouseListFragment_ fragment = new AllSecondHouseListFragment_();
    // If the same setter is called twice, only the last value is kept, because a Bundle put
    // replaces the earlier entry.
    fragment.setArguments(this.args);
    return fragment;
  }
  
  public AllSecondHouseListFragment_$FragmentBuilder_ mActionType(int value)
  {
    this.args.putInt("mActionType", value);
    return this;
  }
  
  public AllSecondHouseListFragment_$FragmentBuilder_ isMineFilter(boolean value)
  {
    this.args.putBoolean("isMineFilter", value);
    return this;
  }
  
  public AllSecondHouseListFragment_$FragmentBuilder_ sourceStatus(int value)
  {
    this.args.putInt("sourceStatus", value);
    return this;
  }
  
  public AllSecondHouseListFragment_$FragmentBuilder_ releationType(int value)
  {
    this.args.putInt("releationType", value);
    return this;
  }
  
  public AllSecondHouseListFragment_$FragmentBuilder_ topHouse(int value)
  {
    this.args.putInt("topHouse", value);
    return this;
  }
  
  public AllSecondHouseListFragment_$FragmentBuilder_ onlySecondPage(int value)
  {
    this.args.putInt("onlySecondPage", value);
    return this;
  }
}
