/*
 * Fluent builder for GroupMemberFragment_ that puts imGroupId, mGroupId and mOwnerId as strings
 * into the argument bundle. build passes the bundle to a new fragment, which copies each key that
 * is present into its field. Setters return this, so they chain in any order, and the last call
 * for a key wins.
 */
package com.meltelix.agent.business.im.groupinfo;

import org.androidannotations.api.builder.FragmentBuilder;

public class GroupMemberFragment_$FragmentBuilder_
  extends FragmentBuilder<GroupMemberFragment_$FragmentBuilder_, GroupMemberFragment>
{
  public GroupMemberFragment build()
  {
    GroupMemberFragment_ localGroupMemberFragment_ = new GroupMemberFragment_();
    localGroupMemberFragment_.setArguments(this.args);
    return localGroupMemberFragment_;
  }
  
  public GroupMemberFragment_$FragmentBuilder_ imGroupId(String paramString)
  {
    this.args.putString("imGroupId", paramString);
    return this;
  }
  
  public GroupMemberFragment_$FragmentBuilder_ mGroupId(String paramString)
  {
    this.args.putString("mGroupId", paramString);
    return this;
  }
  
  public GroupMemberFragment_$FragmentBuilder_ mOwnerId(String paramString)
  {
    this.args.putString("mOwnerId", paramString);
    return this;
  }
}
