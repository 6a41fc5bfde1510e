/*
 * Fluent builder for InviteMemberFragment_ that collects six arguments in a bundle: imGroupId and
 * mGroupName as strings, and mGroupHouseCount, mGroupId, mGroupMemberCount and mGroupType as ints.
 * build gives the bundle to a new InviteMemberFragment_, which copies each key that is present
 * into the matching field during onCreate. Setters return this and can be called in any order;
 * calling one twice keeps the last value.
 */
package com.meltelix.agent.business.im.groupinfo;

import org.androidannotations.api.builder.FragmentBuilder;

public class InviteMemberFragment_$FragmentBuilder_
  extends FragmentBuilder<InviteMemberFragment_$FragmentBuilder_, InviteMemberFragment>
{
  public InviteMemberFragment build()
  {
    InviteMemberFragment_ localInviteMemberFragment_ = new InviteMemberFragment_();
    localInviteMemberFragment_.setArguments(this.args);
    return localInviteMemberFragment_;
  }
  
  public InviteMemberFragment_$FragmentBuilder_ imGroupId(String paramString)
  {
    this.args.putString("imGroupId", paramString);
    return this;
  }
  
  public InviteMemberFragment_$FragmentBuilder_ mGroupHouseCount(int paramInt)
  {
    // Stored as an int and read back with getInt. Leaving it out leaves the fragment's field
    // unchanged.
    this.args.putInt("mGroupHouseCount", paramInt);
    return this;
  }
  
  public InviteMemberFragment_$FragmentBuilder_ mGroupId(int paramInt)
  {
    this.args.putInt("mGroupId", paramInt);
    return this;
  }
  
  public InviteMemberFragment_$FragmentBuilder_ mGroupMemberCount(int paramInt)
  {
    this.args.putInt("mGroupMemberCount", paramInt);
    return this;
  }
  
  public InviteMemberFragment_$FragmentBuilder_ mGroupName(String paramString)
  {
    this.args.putString("mGroupName", paramString);
    return this;
  }
  
  public InviteMemberFragment_$FragmentBuilder_ mGroupType(int paramInt)
  {
    this.args.putInt("mGroupType", paramInt);
    return this;
  }
}
