/*
 * Builds a MyEvaluationFragment_ holding the arguments collected in this builder;
 * MyEvaluationFragment_.builder() hands out new instances.
 */
package com.meltelix.agent.business.mine.evaluation;

import org.androidannotations.api.builder.FragmentBuilder;

public class MyEvaluationFragment_$FragmentBuilder_
  extends FragmentBuilder<MyEvaluationFragment_$FragmentBuilder_, MyEvaluationFragment>
{
  public MyEvaluationFragment build()
  {
    // The subclass is created, not the base class, so that its view binding runs.
    MyEvaluationFragment_ fragment = new MyEvaluationFragment_();
    fragment.setArguments(this.args);
    return fragment;
  }
}
