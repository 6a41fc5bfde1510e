/*
 * Fluent builder for GroupInfoFragment_. imGroupId stores the group id in the argument bundle, and
 * build hands that bundle to a new fragment.
 */
package com.meltelix.agent.business.im.groupinfo;

import org.androidannotations.api.builder.FragmentBuilder;

public class GroupInfoFragment_$FragmentBuilder_
  extends FragmentBuilder<GroupInfoFragment_$FragmentBuilder_, GroupInfoFragment>
{
  public GroupInfoFragment build()
  {
    // Builds the subclass rather than GroupInfoFragment, so argument injection and view binding
    // run.
    GroupInfoFragment_ localGroupInfoFragment_ = new GroupInfoFragment_();
    localGroupInfoFragment_.setArguments(this.args);
    return localGroupInfoFragment_;
  }
  
  public GroupInfoFragment_$FragmentBuilder_ imGroupId(String paramString)
  {
    this.args.putString("imGroupId", paramString);
    return this;
  }
}
