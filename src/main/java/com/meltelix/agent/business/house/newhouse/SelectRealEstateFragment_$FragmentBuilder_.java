/*
 * Has no argument setters, so build creates a SelectRealEstateFragment_ with only the builder's
 * args Bundle attached.
 */
package com.meltelix.agent.business.house.newhouse;

import org.androidannotations.api.builder.FragmentBuilder;

public class SelectRealEstateFragment_$FragmentBuilder_
  extends FragmentBuilder<SelectRealEstateFragment_$FragmentBuilder_, SelectRealEstateFragment>
{
  public SelectRealEstateFragment build()
  {
    SelectRealEstateFragment_ fragment = new SelectRealEstateFragment_();
    fragment.setArguments(this.args);
    return fragment;
  }
}
