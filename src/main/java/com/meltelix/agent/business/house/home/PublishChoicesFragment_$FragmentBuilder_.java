/*
 * Builds a PublishChoicesFragment_ from FragmentBuilder's argument bundle, and lets callers store
 * the ifNeedAnimation flag first.
 */
package com.meltelix.agent.business.house.home;

import org.androidannotations.api.builder.FragmentBuilder;

public class PublishChoicesFragment_$FragmentBuilder_ extends FragmentBuilder<PublishChoicesFragment_$FragmentBuilder_, PublishChoicesFragment>
{
  public PublishChoicesFragment build()
  {
    PublishChoicesFragment_ localPublishChoicesFragment_ = new PublishChoicesFragment_();
    localPublishChoicesFragment_.setArguments(this.args);
    return localPublishChoicesFragment_;
  }

  public PublishChoicesFragment_$FragmentBuilder_ ifNeedAnimation(boolean paramBoolean)
  {
    // Stored under the same key that PublishChoicesFragment_ reads back in
    // injectFragmentArguments_; a later call overwrites any earlier value.
    this.args.putBoolean("ifNeedAnimation", paramBoolean);
    return this;
  }
}
