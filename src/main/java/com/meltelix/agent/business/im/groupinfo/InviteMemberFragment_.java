/*
 * Extends InviteMemberFragment to inject six group arguments and bind the member list, keyword box
 * and top text view. onCreate swaps in this fragment's notifier, and init_ registers the fragment
 * and copies the arguments; the previous notifier is then restored, so the registration stays
 * scoped to this fragment. onCreateView keeps the root view that findViewById searches.
 * onViewCreated triggers onViewChanged, which binds the three fields, attaches a click listener
 * and a text watcher, and then calls initData. onDestroyView clears the root and the three bound
 * views.
 */
package com.meltelix.agent.business.im.groupinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.bye;
import unnamed.byf;

public final class InviteMemberFragment_
  extends InviteMemberFragment
  implements HasViews, OnViewChangedListener
{
  public static final String IM_GROUP_ID_ARG = "imGroupId";
  public static final String M_GROUP_HOUSE_COUNT_ARG = "mGroupHouseCount";
  public static final String M_GROUP_ID_ARG = "mGroupId";
  public static final String M_GROUP_MEMBER_COUNT_ARG = "mGroupMemberCount";
  public static final String M_GROUP_NAME_ARG = "mGroupName";
  public static final String M_GROUP_TYPE_ARG = "mGroupType";
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle paramBundle)
  {
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(paramBundle);
    // The base onCreate runs after injection, so the group id, name, type and counts are already
    // set.
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }
  
  public View findViewById(int paramInt)
  {
    if (this.contentView_ == null) {
      // There is no root before onCreateView or after onDestroyView, so lookups return null.
      return null;
    }
    return this.contentView_.findViewById(paramInt);
  }
  
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    this.contentView_ = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    if (this.contentView_ == null) {
      // Fallback when the base onCreateView returns null. It is inflated without attaching, and
      // the fragment manager adds it.
      this.contentView_ = paramLayoutInflater.inflate(2131427553, paramViewGroup, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    // The view tree is gone here, so the bound references are dropped; the next onViewCreated
    // rebinds them.
    this.contentView_ = null;
    this.mMemberListView = null;
    this.mKeywordsEt = null;
    this.topTv = null;
  }
  
  private void init_(Bundle paramBundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
  }
  
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static InviteMemberFragment_$FragmentBuilder_ builder()
  {
    return new InviteMemberFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews paramHasViews)
  {
    this.mMemberListView = ((BottomRefreshRecyclerView)paramHasViews.findViewById(2131297506));
    this.mKeywordsEt = ((EditText)paramHasViews.findViewById(2131297401));
    this.topTv = ((TextView)paramHasViews.findViewById(2131298370));
    View localView = paramHasViews.findViewById(2131296456);
    if (localView != null) {
      localView.setOnClickListener(new bye(this));
    }
    // Same view as mKeywordsEt, fetched as a TextView so the text watcher byf can be attached.
    TextView localTextView = (TextView)paramHasViews.findViewById(2131297401);
    if (localTextView != null) {
      localTextView.addTextChangedListener(new byf(this));
    }
    // Called only after all three fields are bound, so initData can use them.
    initData();
  }
  
  private void injectFragmentArguments_()
  {
    Bundle localBundle = getArguments();
    if (localBundle != null)
    {
      // Four ints and two strings, each set only when its key is present. For
      // builder().mGroupId(7).build(), only mGroupId becomes 7 and the other five fields keep
      // their defaults.
      if (localBundle.containsKey("mGroupId")) {
        this.mGroupId = localBundle.getInt("mGroupId");
      }
      if (localBundle.containsKey("imGroupId")) {
        this.imGroupId = localBundle.getString("imGroupId");
      }
      if (localBundle.containsKey("mGroupMemberCount")) {
        this.mGroupMemberCount = localBundle.getInt("mGroupMemberCount");
      }
      if (localBundle.containsKey("mGroupHouseCount")) {
        this.mGroupHouseCount = localBundle.getInt("mGroupHouseCount");
      }
      if (localBundle.containsKey("mGroupType")) {
        this.mGroupType = localBundle.getInt("mGroupType");
      }
      if (localBundle.containsKey("mGroupName")) {
        this.mGroupName = localBundle.getString("mGroupName");
      }
    }
  }
}
