/*
 * Creates a CitySelectFragment_ with the inherited arguments Bundle; no setters are defined
 * because the fragment reads no arguments.
 */
package com.meltelix.agent.business.multiplex.areas;

import org.androidannotations.api.builder.FragmentBuilder;

public class CitySelectFragment_$FragmentBuilder_
  extends FragmentBuilder<CitySelectFragment_$FragmentBuilder_, CitySelectFragment>
{
  public CitySelectFragment build()
  {
    CitySelectFragment_ localCitySelectFragment_ = new CitySelectFragment_();
    localCitySelectFragment_.setArguments(this.args);
    return localCitySelectFragment_;
  }
}
