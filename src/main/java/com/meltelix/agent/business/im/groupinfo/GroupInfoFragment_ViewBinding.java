/*
 * Connects GroupInfoFragment's fields and click handlers to its layout under the ButterKnife
 * Unbinder contract. The constructor assigns eight label and switch fields by type. For three
 * layout rows it sets the field and also attaches a click listener, and for four more views (back,
 * member list, leave, house list) it only attaches a listener. Every listener is built with this
 * binding and the fragment. The binding keeps each clicked view so unbind can clear its listener,
 * and a second unbind throws.
 */
package com.meltelix.agent.business.im.groupinfo;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.suke.widget.SwitchButton;

import unnamed.GroupInfoDelAndLeaveClickListener;
import unnamed.GroupInfoBackClickListener;
import unnamed.GroupInfoGroupHouseClickListener;
import unnamed.GroupInfoGroupMemberClickListener;
import unnamed.GroupInfoInviteMemberClickListener;
import unnamed.GroupInfoNewMemberClickListener;
import unnamed.GroupInfoWorkDataClickListener;

public class GroupInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and null afterwards.
   */
  private GroupInfoFragment target;

  /**
   * These views are held only so unbind can remove their click listeners.
   */
  private View newMemberLayoutView;
  private View inviteNewMemberLayoutView;
  private View checkMemberWorkDataLayoutView;
  private View backBtnView;
  private View groupMemberLayoutView;
  private View delAndLeaveBtnView;
  private View groupHouseLayoutView;

  @UiThread
  public GroupInfoFragment_ViewBinding(final GroupInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type. The
    // description string names the field in that error.
    target.mSwitchBtn = Utils.findRequiredViewAsType(source, R.id.switchBtn, "field 'mSwitchBtn'", SwitchButton.class);
    target.groupNameTv = Utils.findRequiredViewAsType(source, R.id.groupNameTv, "field 'groupNameTv'", TextView.class);
    target.groupIDTv = Utils.findRequiredViewAsType(source, R.id.groupIDTv, "field 'groupIDTv'", TextView.class);
    target.groupOwnerIdTv = Utils.findRequiredViewAsType(source, R.id.groupOwnerIdTv, "field 'groupOwnerIdTv'", TextView.class);
    target.groupMemberCountTv = Utils.findRequiredViewAsType(source, R.id.groupMemberCountTv, "field 'groupMemberCountTv'", TextView.class);
    target.newMemberTv = Utils.findRequiredViewAsType(source, R.id.newMemberTv, "field 'newMemberTv'", TextView.class);
    target.groupTypeTv = Utils.findRequiredViewAsType(source, R.id.groupTypeTv, "field 'groupTypeTv'", TextView.class);
    target.groupHouseCount = Utils.findRequiredViewAsType(source, R.id.groupHouseCount, "field 'groupHouseCount'", TextView.class);
    // One view serves both the field and the click handler, so it is found once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.newMemberLayout, "field 'mNewMemberLayout' and method 'newMemberLayoutClick'");
    target.mNewMemberLayout = Utils.castView(view, R.id.newMemberLayout, "field 'mNewMemberLayout'", RelativeLayout.class);
    newMemberLayoutView = view;
    view.setOnClickListener(new GroupInfoNewMemberClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.inviteNewMemberLayout, "field 'inviteNewMemberLayout' and method 'inviteNewMemberLayoutClick'");
    target.inviteNewMemberLayout = Utils.castView(view, R.id.inviteNewMemberLayout, "field 'inviteNewMemberLayout'", RelativeLayout.class);
    inviteNewMemberLayoutView = view;
    view.setOnClickListener(new GroupInfoInviteMemberClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.checkMemberWorkDataLayout, "field 'checkMemberWorkDataLayout' and method 'checkMemberWorkDataLayoutClick'");
    target.checkMemberWorkDataLayout = Utils.castView(view, R.id.checkMemberWorkDataLayout, "field 'checkMemberWorkDataLayout'", RelativeLayout.class);
    checkMemberWorkDataLayoutView = view;
    view.setOnClickListener(new GroupInfoWorkDataClickListener(this, target));
    // The back button has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'backClick'");
    backBtnView = view;
    view.setOnClickListener(new GroupInfoBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.groupMemberLayout, "method 'groupMemberLayoutClick'");
    groupMemberLayoutView = view;
    view.setOnClickListener(new GroupInfoGroupMemberClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.delAndLeaveBtn, "method 'delAndLeave'");
    delAndLeaveBtnView = view;
    view.setOnClickListener(new GroupInfoDelAndLeaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.groupHouseLayout, "method 'groupHouseLayoutClick'");
    groupHouseLayoutView = view;
    view.setOnClickListener(new GroupInfoGroupHouseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupInfoFragment target = this.target;
    // target is cleared first, so a repeated unbind fails before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines fragment code must not use these fields, since each one is null.
    target.mSwitchBtn = null;
    target.groupNameTv = null;
    target.groupIDTv = null;
    target.groupOwnerIdTv = null;
    target.groupMemberCountTv = null;
    target.newMemberTv = null;
    target.groupTypeTv = null;
    target.groupHouseCount = null;
    target.mNewMemberLayout = null;
    target.inviteNewMemberLayout = null;
    target.checkMemberWorkDataLayout = null;

    // Clearing each listener drops the view's references to this binding and the fragment.
    newMemberLayoutView.setOnClickListener(null);
    newMemberLayoutView = null;
    inviteNewMemberLayoutView.setOnClickListener(null);
    inviteNewMemberLayoutView = null;
    checkMemberWorkDataLayoutView.setOnClickListener(null);
    checkMemberWorkDataLayoutView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    groupMemberLayoutView.setOnClickListener(null);
    groupMemberLayoutView = null;
    delAndLeaveBtnView.setOnClickListener(null);
    delAndLeaveBtnView = null;
    groupHouseLayoutView.setOnClickListener(null);
    groupHouseLayoutView = null;
  }
}
