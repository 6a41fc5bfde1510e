/*
 * Builds a ChooseDistrictFragment_ from chained arguments; isFromRegister is the only option, and
 * it is stored under the key the fragment reads in injectFragmentArguments_.
 */
package com.meltelix.agent.business.multiplex.areas;

import org.androidannotations.api.builder.FragmentBuilder;

public class ChooseDistrictFragment_$FragmentBuilder_
  extends FragmentBuilder<ChooseDistrictFragment_$FragmentBuilder_, ChooseDistrictFragment>
{
  public ChooseDistrictFragment build()
  {
    ChooseDistrictFragment_ localChooseDistrictFragment_ = new ChooseDistrictFragment_();
    localChooseDistrictFragment_.setArguments(this.args);
    return localChooseDistrictFragment_;
  }
  
  /**
   * If this is never called, the fragment's isFromRegister field keeps its default.
   */
  public ChooseDistrictFragment_$FragmentBuilder_ isFromRegister(boolean paramBoolean)
  {
    this.args.putBoolean("isFromRegister", paramBoolean);
    return this;
  }
}
