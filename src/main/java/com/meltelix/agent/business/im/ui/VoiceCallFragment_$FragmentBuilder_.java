/*
 * Builder for VoiceCallFragment_ with no setters of its own; build hands the inherited argument
 * bundle, as it stands, to a new fragment.
 */
package com.meltelix.agent.business.im.ui;

import org.androidannotations.api.builder.FragmentBuilder;

public class VoiceCallFragment_$FragmentBuilder_
  extends FragmentBuilder<VoiceCallFragment_$FragmentBuilder_, VoiceCallFragment>
{
  public VoiceCallFragment build()
  {
    VoiceCallFragment_ localVoiceCallFragment_ = new VoiceCallFragment_();
    localVoiceCallFragment_.setArguments(this.args);
    return localVoiceCallFragment_;
  }
}
