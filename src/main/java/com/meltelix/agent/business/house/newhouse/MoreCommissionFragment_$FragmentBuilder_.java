/*
 * Puts the sub-estate id under mSubEstateId into the argument Bundle; build attaches that Bundle
 * to a new MoreCommissionFragment_, whose onCreate copies the value into its field.
 */
package com.meltelix.agent.business.house.newhouse;

import org.androidannotations.api.builder.FragmentBuilder;

public class MoreCommissionFragment_$FragmentBuilder_
  extends FragmentBuilder<MoreCommissionFragment_$FragmentBuilder_, MoreCommissionFragment>
{
  public MoreCommissionFragment build()
  {
    MoreCommissionFragment_ fragment = new MoreCommissionFragment_();
    fragment.setArguments(this.args);
    return fragment;
  }
  
  public MoreCommissionFragment_$FragmentBuilder_ mSubEstateId(int subEstateId)
  {
    this.args.putInt("mSubEstateId", subEstateId);
    return this;
  }
}
