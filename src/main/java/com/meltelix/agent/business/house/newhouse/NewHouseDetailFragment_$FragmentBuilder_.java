/*
 * Chained setters put the sub-estate id as an int and a resource string into the argument Bundle
 * under mSubEstateId and resource. build attaches that Bundle to a new NewHouseDetailFragment_,
 * whose onCreate reads both keys back.
 */
package com.meltelix.agent.business.house.newhouse;

import org.androidannotations.api.builder.FragmentBuilder;

public class NewHouseDetailFragment_$FragmentBuilder_
  extends FragmentBuilder<NewHouseDetailFragment_$FragmentBuilder_, NewHouseDetailFragment>
{
  public NewHouseDetailFragment build()
  {
    NewHouseDetailFragment_ fragment = new NewHouseDetailFragment_();
    fragment.setArguments(this.args);
    return fragment;
  }
  
  public NewHouseDetailFragment_$FragmentBuilder_ mSubEstateId(int subEstateId)
  {
    this.args.putInt("mSubEstateId", subEstateId);
    return this;
  }
  
  public NewHouseDetailFragment_$FragmentBuilder_ resource(String resource)
  {
    this.args.putString("resource", resource);
    return this;
  }
}
