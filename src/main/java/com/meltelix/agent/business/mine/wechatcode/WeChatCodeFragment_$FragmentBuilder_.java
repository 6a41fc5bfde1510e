/*
 * Creates a WeChatCodeFragment_ and attaches the argument Bundle held in the inherited args field,
 * returning it typed as WeChatCodeFragment.
 */
package com.meltelix.agent.business.mine.wechatcode;

import org.androidannotations.api.builder.FragmentBuilder;

public class WeChatCodeFragment_$FragmentBuilder_ extends FragmentBuilder<WeChatCodeFragment_$FragmentBuilder_, WeChatCodeFragment>
{
  public WeChatCodeFragment build()
  {
    WeChatCodeFragment_ localWeChatCodeFragment_ = new WeChatCodeFragment_();
    localWeChatCodeFragment_.setArguments(this.args);
    return localWeChatCodeFragment_;
  }
}
