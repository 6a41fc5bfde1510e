/*
 * Builds a ChooseHouseListFragment_ with an args Bundle. mPosition stores an int under the key the
 * fragment reads back in onCreate, and returns the builder for chaining.
 */
package com.meltelix.agent.business.house.houselist;

import org.androidannotations.api.builder.FragmentBuilder;

public class ChooseHouseListFragment_$FragmentBuilder_
  extends FragmentBuilder<ChooseHouseListFragment_$FragmentBuilder_, ChooseHouseListFragment>
{
  public ChooseHouseListFragment build()
  {
    ChooseHouseListFragment_ fragment = new ChooseHouseListFragment_();
    fragment.setArguments(this.args);
    return fragment;
  }
  
  public ChooseHouseListFragment_$FragmentBuilder_ mPosition(int value)
  {
    this.args.putInt("mPosition", value);
    return this;
  }
}
