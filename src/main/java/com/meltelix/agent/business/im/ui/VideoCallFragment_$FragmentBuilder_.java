/*
 * Builder for VideoCallFragment_ that takes no options: build attaches whatever the inherited
 * argument bundle holds to a fresh fragment.
 */
package com.meltelix.agent.business.im.ui;

import org.androidannotations.api.builder.FragmentBuilder;

public class VideoCallFragment_$FragmentBuilder_
  extends FragmentBuilder<VideoCallFragment_$FragmentBuilder_, VideoCallFragment>
{
  public VideoCallFragment build()
  {
    VideoCallFragment_ localVideoCallFragment_ = new VideoCallFragment_();
    localVideoCallFragment_.setArguments(this.args);
    return localVideoCallFragment_;
  }
}
