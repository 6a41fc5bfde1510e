/*
 * Builds a MineTotalNumYesFragment_ whose arguments hold whichever of agent name, city name and
 * head image URL were set; each setter stores one string under a key the fragment reads back in
 * onCreate.
 */
package com.meltelix.agent.business.mine;

import org.androidannotations.api.builder.FragmentBuilder;

public class MineTotalNumYesFragment_$FragmentBuilder_
  extends FragmentBuilder<MineTotalNumYesFragment_$FragmentBuilder_, MineTotalNumYesFragment>
{
  public MineTotalNumYesFragment build()
  {
    MineTotalNumYesFragment_ fragment = new MineTotalNumYesFragment_();
    fragment.setArguments(this.args);
    return fragment;
  }
  
  public MineTotalNumYesFragment_$FragmentBuilder_ agentName(String value)
  {
    // A null value still stores the key, so the fragment then sets agentName to null instead of
    // keeping its default.
    this.args.putString("agentName", value);
    return this;
  }
  
  public MineTotalNumYesFragment_$FragmentBuilder_ cityName(String value)
  {
    this.args.putString("cityName", value);
    return this;
  }
  
  public MineTotalNumYesFragment_$FragmentBuilder_ headRoundImgUrl(String value)
  {
    this.args.putString("headRoundImgUrl", value);
    return this;
  }
}
