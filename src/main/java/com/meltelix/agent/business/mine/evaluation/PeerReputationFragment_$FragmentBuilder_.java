/*
 * Builds a PeerReputationFragment_ holding the arguments collected in this builder;
 * PeerReputationFragment_.builder() hands out new instances.
 */
package com.meltelix.agent.business.mine.evaluation;

import org.androidannotations.api.builder.FragmentBuilder;

public class PeerReputationFragment_$FragmentBuilder_
  extends FragmentBuilder<PeerReputationFragment_$FragmentBuilder_, PeerReputationFragment>
{
  public PeerReputationFragment build()
  {
    // The subclass is created, not the base class, so that its view binding runs.
    PeerReputationFragment_ fragment = new PeerReputationFragment_();
    fragment.setArguments(this.args);
    return fragment;
  }
}
