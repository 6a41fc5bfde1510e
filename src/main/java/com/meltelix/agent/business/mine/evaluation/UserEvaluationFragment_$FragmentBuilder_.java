/*
 * Builds a UserEvaluationFragment_ holding the arguments collected in this builder;
 * UserEvaluationFragment_.builder() hands out new instances.
 */
package com.meltelix.agent.business.mine.evaluation;

import org.androidannotations.api.builder.FragmentBuilder;

public class UserEvaluationFragment_$FragmentBuilder_
  extends FragmentBuilder<UserEvaluationFragment_$FragmentBuilder_, UserEvaluationFragment>
{
  public UserEvaluationFragment build()
  {
    // The subclass is created, not the base class, so that its view binding runs.
    UserEvaluationFragment_ fragment = new UserEvaluationFragment_();
    fragment.setArguments(this.args);
    return fragment;
  }
}
