/*
 * Creates a MineFragment_ holding the arguments gathered by the inherited FragmentBuilder; it
 * offers no fragment-specific setters.
 */
package com.meltelix.agent.business.mine;

import org.androidannotations.api.builder.FragmentBuilder;

public class MineFragment_$FragmentBuilder_
  extends FragmentBuilder<MineFragment_$FragmentBuilder_, MineFragment>
{
  public MineFragment build()
  {
    MineFragment_ fragment = new MineFragment_();
    fragment.setArguments(this.args);
    return fragment;
  }
}
