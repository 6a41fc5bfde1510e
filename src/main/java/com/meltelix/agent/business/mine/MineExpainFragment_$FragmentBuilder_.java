/*
 * Creates a MineExpainFragment_ carrying the arguments gathered by the inherited FragmentBuilder,
 * and adds no argument setters of its own.
 */
package com.meltelix.agent.business.mine;

import org.androidannotations.api.builder.FragmentBuilder;

public class MineExpainFragment_$FragmentBuilder_
  extends FragmentBuilder<MineExpainFragment_$FragmentBuilder_, MineExpainFragment>
{
  public MineExpainFragment build()
  {
    MineExpainFragment_ fragment = new MineExpainFragment_();
    fragment.setArguments(this.args);
    return fragment;
  }
}
