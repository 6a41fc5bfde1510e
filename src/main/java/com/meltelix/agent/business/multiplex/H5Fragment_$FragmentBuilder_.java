/*
 * Collects arguments for the H5 web fragment in a Bundle through chained setters, then creates an
 * H5Fragment_ that gets that Bundle as its arguments. Each setter stores one value under a key
 * that H5Fragment_ reads back in injectFragmentArguments_, so a key renamed here must be renamed
 * there too.
 */
package com.meltelix.agent.business.multiplex;

import com.meltelix.agent.wxapi.WechatEntity;

import org.androidannotations.api.builder.FragmentBuilder;

public class H5Fragment_$FragmentBuilder_
  extends FragmentBuilder<H5Fragment_$FragmentBuilder_, H5Fragment>
{
  /**
   * Returns the subclass H5Fragment_, which binds views and reads these arguments, typed as its
   * base H5Fragment.
   */
  public H5Fragment build()
  {
    H5Fragment_ localH5Fragment_ = new H5Fragment_();
    localH5Fragment_.setArguments(this.args);
    return localH5Fragment_;
  }
  
  public H5Fragment_$FragmentBuilder_ mH5Type(int paramInt)
  {
    // Calling a setter twice keeps only the last value, because a Bundle put replaces the entry
    // under the same key.
    this.args.putInt("mH5Type", paramInt);
    return this;
  }
  
  public H5Fragment_$FragmentBuilder_ mUrl(String paramString)
  {
    this.args.putString("mUrl", paramString);
    return this;
  }
  
  public H5Fragment_$FragmentBuilder_ pvValue(String paramString)
  {
    this.args.putString("pvValue", paramString);
    return this;
  }
  
  public H5Fragment_$FragmentBuilder_ mH5Title(String paramString)
  {
    this.args.putString("mH5Title", paramString);
    return this;
  }
  
  public H5Fragment_$FragmentBuilder_ wechatEntity(WechatEntity paramWechatEntity)
  {
    this.args.putSerializable("wechatEntity", paramWechatEntity);
    return this;
  }
  
  public H5Fragment_$FragmentBuilder_ isPlatform(boolean paramBoolean)
  {
    this.args.putBoolean("isPlatform", paramBoolean);
    return this;
  }
}
