/*
 * Fluent builder for NewMemberFragment_ with one argument, mGroupId, stored as a string. build
 * sets the bundle on a new fragment, which copies the value into mGroupId during onCreate.
 */
package com.meltelix.agent.business.im.groupinfo;

import org.androidannotations.api.builder.FragmentBuilder;

public class NewMemberFragment_$FragmentBuilder_
  extends FragmentBuilder<NewMemberFragment_$FragmentBuilder_, NewMemberFragment>
{
  public NewMemberFragment build()
  {
    NewMemberFragment_ localNewMemberFragment_ = new NewMemberFragment_();
    localNewMemberFragment_.setArguments(this.args);
    return localNewMemberFragment_;
  }
  
  public NewMemberFragment_$FragmentBuilder_ mGroupId(String paramString)
  {
    this.args.putString("mGroupId", paramString);
    return this;
  }
}
