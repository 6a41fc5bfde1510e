/*
 * Stores the sub-estate id under the key mSubEstateId in the argument Bundle, and build hands that
 * Bundle to a new LastDynamicFragment_, which copies it into its field during onCreate.
 */
package com.meltelix.agent.business.house.newhouse;

import org.androidannotations.api.builder.FragmentBuilder;

public class LastDynamicFragment_$FragmentBuilder_
  extends FragmentBuilder<LastDynamicFragment_$FragmentBuilder_, LastDynamicFragment>
{
  public LastDynamicFragment build()
  {
    LastDynamicFragment_ fragment = new LastDynamicFragment_();
    fragment.setArguments(this.args);
    return fragment;
  }
  
  public LastDynamicFragment_$FragmentBuilder_ mSubEstateId(int subEstateId)
  {
    this.args.putInt("mSubEstateId", subEstateId);
    return this;
  }
}
