/*
 * Builds a CommunicationMainFragment_ from the argument bundle collected by FragmentBuilder; each
 * build() call creates a fresh instance and hands it that bundle as its arguments.
 */
package com.meltelix.agent.business.communication;

import org.androidannotations.api.builder.FragmentBuilder;

public class CommunicationMainFragment_$FragmentBuilder_ extends FragmentBuilder<CommunicationMainFragment_$FragmentBuilder_, CommunicationMainFragment>
{
  public CommunicationMainFragment build()
  {
    CommunicationMainFragment_ localCommunicationMainFragment_ = new CommunicationMainFragment_();
    localCommunicationMainFragment_.setArguments(this.args);
    return localCommunicationMainFragment_;
  }
}
