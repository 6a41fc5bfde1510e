/*
 * Builds a GoodBrokerFragment_ holding the arguments collected in this builder;
 * GoodBrokerFragment_.builder() hands out new instances.
 */
package com.meltelix.agent.business.mine.goodbroker;

import org.androidannotations.api.builder.FragmentBuilder;

public class GoodBrokerFragment_$FragmentBuilder_
  extends FragmentBuilder<GoodBrokerFragment_$FragmentBuilder_, GoodBrokerFragment>
{
  public GoodBrokerFragment build()
  {
    // The subclass is created, not the base class, so that its view binding runs.
    GoodBrokerFragment_ fragment = new GoodBrokerFragment_();
    fragment.setArguments(this.args);
    return fragment;
  }
}
