/*
 * Extends GroupInfoFragment to read its imGroupId argument and bind its views. onCreate swaps in
 * the fragment's own OnViewChangedNotifier, and init_ then registers this fragment as listener and
 * copies the argument into imGroupId, all before the base onCreate runs. onCreateView keeps the
 * root view in contentView_, which backs findViewById. onViewCreated then fires onViewChanged,
 * which looks up the switch, text views and layouts, attaches click listeners and calls init.
 * onDestroyView clears every bound view field.
 */
package com.meltelix.agent.business.im.groupinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.bwz;
import unnamed.bxa;
import unnamed.bxb;
import unnamed.bxc;
import unnamed.bxd;
import unnamed.bxe;
import unnamed.bxf;

public final class GroupInfoFragment_
  extends GroupInfoFragment
  implements HasViews, OnViewChangedListener
{
  public static final String IM_GROUP_ID_ARG = "imGroupId";
  /**
   * Root view from onCreateView. It is null before that call and after onDestroyView, so
   * findViewById returns null at those times.
   */
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle paramBundle)
  {
    // Makes this fragment's notifier the current one and keeps the previous one, so the static
    // registration in init_ lands here.
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(paramBundle);
    // Arguments are injected before the base onCreate runs, so imGroupId is already set when it
    // does.
    super.onCreate(paramBundle);
    // Puts the previous notifier back, so later registrations elsewhere do not go to this
    // fragment's notifier.
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }
  
  public View findViewById(int paramInt)
  {
    // Before onCreateView or after onDestroyView there is no view tree, and callers get null
    // instead of an exception.
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(paramInt);
  }
  
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // A view returned by the base class wins; the layout below is only a fallback.
    this.contentView_ = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    if (this.contentView_ == null) {
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      this.contentView_ = paramLayoutInflater.inflate(2131427516, paramViewGroup, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    // The fragment can outlive its view, so the root and all bound views are dropped here and
    // bound again on the next onViewCreated.
    this.contentView_ = null;
    this.mSwitchBtn = null;
    this.groupNameTv = null;
    this.groupIDTv = null;
    this.groupOwnerIdTv = null;
    this.groupMemberCountTv = null;
    this.newMemberTv = null;
    this.groupTypeTv = null;
    this.groupHouseCount = null;
    this.mNewMemberLayout = null;
    this.inviteNewMemberLayout = null;
    this.checkMemberWorkDataLayout = null;
  }
  
  private void init_(Bundle paramBundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
  }
  
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    // Runs after onCreateView has set contentView_, so the lookups in onViewChanged find the
    // inflated views.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static GroupInfoFragment_$FragmentBuilder_ builder()
  {
    return new GroupInfoFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews paramHasViews)
  {
    this.mSwitchBtn = ((SwitchButton)paramHasViews.findViewById(2131298251));
    this.groupNameTv = ((TextView)paramHasViews.findViewById(2131297088));
    this.groupIDTv = ((TextView)paramHasViews.findViewById(2131297079));
    this.groupOwnerIdTv = ((TextView)paramHasViews.findViewById(2131297089));
    this.groupMemberCountTv = ((TextView)paramHasViews.findViewById(2131297084));
    this.newMemberTv = ((TextView)paramHasViews.findViewById(2131297591));
    this.groupTypeTv = ((TextView)paramHasViews.findViewById(2131297091));
    this.groupHouseCount = ((TextView)paramHasViews.findViewById(2131297077));
    this.mNewMemberLayout = ((RelativeLayout)paramHasViews.findViewById(2131297588));
    this.inviteNewMemberLayout = ((RelativeLayout)paramHasViews.findViewById(2131297349));
    this.checkMemberWorkDataLayout = ((RelativeLayout)paramHasViews.findViewById(2131296623));
    // These four views only receive click listeners and are not kept in fields.
    View localView1 = paramHasViews.findViewById(2131296456);
    View localView2 = paramHasViews.findViewById(2131297085);
    View localView3 = paramHasViews.findViewById(2131296808);
    View localView4 = paramHasViews.findViewById(2131297078);
    if (localView1 != null) {
      localView1.setOnClickListener(new bwz(this));
    }
    if (localView2 != null) {
      localView2.setOnClickListener(new bxa(this));
    }
    if (this.checkMemberWorkDataLayout != null) {
      this.checkMemberWorkDataLayout.setOnClickListener(new bxb(this));
    }
    if (localView3 != null) {
      localView3.setOnClickListener(new bxc(this));
    }
    if (localView4 != null) {
      localView4.setOnClickListener(new bxd(this));
    }
    if (this.mNewMemberLayout != null) {
      this.mNewMemberLayout.setOnClickListener(new bxe(this));
    }
    if (this.inviteNewMemberLayout != null) {
      this.inviteNewMemberLayout.setOnClickListener(new bxf(this));
    }
    // Called last, after all fields and listeners are in place.
    init();
  }
  
  private void injectFragmentArguments_()
  {
    Bundle localBundle = getArguments();
    if (localBundle != null)
    {
      // A missing bundle or key leaves imGroupId unchanged. A key that was put with null sets the
      // field to null.
      if (localBundle.containsKey("imGroupId")) {
        this.imGroupId = localBundle.getString("imGroupId");
      }
    }
  }
}
