/*
 * Fluent builder that puts an agent id into the argument bundle and hands that bundle to a new
 * UserAppraiseFragment_, which reads it back under the same "agentId" key during onCreate.
 */
package com.meltelix.agent.business.im.ui;

import org.androidannotations.api.builder.FragmentBuilder;

public class UserAppraiseFragment_$FragmentBuilder_
  extends FragmentBuilder<UserAppraiseFragment_$FragmentBuilder_, UserAppraiseFragment>
{
  public UserAppraiseFragment build()
  {
    UserAppraiseFragment_ localUserAppraiseFragment_ = new UserAppraiseFragment_();
    localUserAppraiseFragment_.setArguments(this.args);
    return localUserAppraiseFragment_;
  }
  
  public UserAppraiseFragment_$FragmentBuilder_ agentId(int agentId)
  {
    this.args.putInt("agentId", agentId);
    return this;
  }
}
