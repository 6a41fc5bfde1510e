/*
 * Builds a ChooseNewHouseListFragment_ from an args Bundle that holds sourceStatus and chatFrom.
 * Each setter writes one int under the key the fragment reads and returns the builder. A key that
 * is never set leaves the fragment's default in place.
 */
package com.meltelix.agent.business.house.houselist;

import org.androidannotations.api.builder.FragmentBuilder;

public class ChooseNewHouseListFragment_$FragmentBuilder_
  extends FragmentBuilder<ChooseNewHouseListFragment_$FragmentBuilder_, ChooseNewHouseListFragment>
{
  public ChooseNewHouseListFragment build()
  {
    ChooseNewHouseListFragment_ fragment = new ChooseNewHouseListFragment_();
    fragment.setArguments(this.args);
    return fragment;
  }
  
  public ChooseNewHouseListFragment_$FragmentBuilder_ sourceStatus(int value)
  {
    this.args.putInt("sourceStatus", value);
    return this;
  }
  
  public ChooseNewHouseListFragment_$FragmentBuilder_ chatFrom(int value)
  {
    this.args.putInt("chatFrom", value);
    return this;
  }
}
