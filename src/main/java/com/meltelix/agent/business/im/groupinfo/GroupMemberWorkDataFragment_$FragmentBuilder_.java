/*
 * Fluent builder for GroupMemberWorkDataFragment_. It stores imGroupId and mOwnerId as strings and
 * mGroupId as an int in the argument bundle, and build hands the bundle to a new fragment. Here
 * mGroupId is an int, and the fragment reads it back with getInt.
 */
package com.meltelix.agent.business.im.groupinfo;

import org.androidannotations.api.builder.FragmentBuilder;

public class GroupMemberWorkDataFragment_$FragmentBuilder_
  extends FragmentBuilder<GroupMemberWorkDataFragment_$FragmentBuilder_, GroupMemberWorkDataFragment>
{
  public GroupMemberWorkDataFragment build()
  {
    GroupMemberWorkDataFragment_ localGroupMemberWorkDataFragment_ = new GroupMemberWorkDataFragment_();
    localGroupMemberWorkDataFragment_.setArguments(this.args);
    return localGroupMemberWorkDataFragment_;
  }
  
  public GroupMemberWorkDataFragment_$FragmentBuilder_ imGroupId(String paramString)
  {
    this.args.putString("imGroupId", paramString);
    return this;
  }
  
  public GroupMemberWorkDataFragment_$FragmentBuilder_ mGroupId(int paramInt)
  {
    this.args.putInt("mGroupId", paramInt);
    return this;
  }
  
  public GroupMemberWorkDataFragment_$FragmentBuilder_ mOwnerId(String paramString)
  {
    this.args.putString("mOwnerId", paramString);
    return this;
  }
}
