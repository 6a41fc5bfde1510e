/*
 * Creates a WuKongCoinRechargeFragment_ and attaches the collected argument Bundle; myWKCoinNum
 * stores an int in that Bundle first.
 */
package com.meltelix.agent.business.mine.wukongcoin;

import org.androidannotations.api.builder.FragmentBuilder;

public class WuKongCoinRechargeFragment_$FragmentBuilder_ extends FragmentBuilder<WuKongCoinRechargeFragment_$FragmentBuilder_, WuKongCoinRechargeFragment>
{
  public WuKongCoinRechargeFragment build()
  {
    WuKongCoinRechargeFragment_ localWuKongCoinRechargeFragment_ = new WuKongCoinRechargeFragment_();
    localWuKongCoinRechargeFragment_.setArguments(this.args);
    return localWuKongCoinRechargeFragment_;
  }

  public WuKongCoinRechargeFragment_$FragmentBuilder_ myWKCoinNum(int paramInt)
  {
    // This is the same key the recharge fragment reads back in injectFragmentArguments_; returning
    // this allows chaining before build().
    this.args.putInt("myWKCoinNum", paramInt);
    return this;
  }
}
