/*
 * Creates a WuKongCoinFragment_ with the builder's argument Bundle; myWKCoinNum can add an int
 * argument before build.
 */
package com.meltelix.agent.business.mine.wukongcoin;

import org.androidannotations.api.builder.FragmentBuilder;

public class WuKongCoinFragment_$FragmentBuilder_ extends FragmentBuilder<WuKongCoinFragment_$FragmentBuilder_, WuKongCoinFragment>
{
  public WuKongCoinFragment build()
  {
    WuKongCoinFragment_ localWuKongCoinFragment_ = new WuKongCoinFragment_();
    localWuKongCoinFragment_.setArguments(this.args);
    return localWuKongCoinFragment_;
  }

  public WuKongCoinFragment_$FragmentBuilder_ myWKCoinNum(int paramInt)
  {
    // This key must match the one WuKongCoinFragment_ reads in injectFragmentArguments_; returning
    // this lets calls chain up to build().
    this.args.putInt("myWKCoinNum", paramInt);
    return this;
  }
}
