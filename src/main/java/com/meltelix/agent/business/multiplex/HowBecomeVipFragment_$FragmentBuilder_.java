/*
 * Creates a HowBecomeVipFragment_ with the Bundle held by the inherited FragmentBuilder; no
 * argument setters are defined, so nothing is added to it here.
 */
package com.meltelix.agent.business.multiplex;

import org.androidannotations.api.builder.FragmentBuilder;

public class HowBecomeVipFragment_$FragmentBuilder_
  extends FragmentBuilder<HowBecomeVipFragment_$FragmentBuilder_, HowBecomeVipFragment>
{
  public HowBecomeVipFragment build()
  {
    HowBecomeVipFragment_ localHowBecomeVipFragment_ = new HowBecomeVipFragment_();
    localHowBecomeVipFragment_.setArguments(this.args);
    return localHowBecomeVipFragment_;
  }
}
