/*
 * Extends GroupMemberWorkDataFragment to inject its arguments and bind a list, the text views 昨天,
 * 一周 and 本月, and the views View1Line, View2Line and View3Line. onCreate swaps in this fragment's
 * notifier, and init_ registers the fragment and copies the int mGroupId and the strings imGroupId
 * and mOwnerId; the previous notifier is then restored. onCreateView stores the root view that
 * findViewById searches. onViewCreated triggers onViewChanged, which binds the fields and attaches
 * five click listeners. onDestroyView clears the root and all seven bound views.
 */
package com.meltelix.agent.business.im.groupinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.bxu;
import unnamed.bxv;
import unnamed.bxw;
import unnamed.bxx;
import unnamed.bxy;

public final class GroupMemberWorkDataFragment_
  extends GroupMemberWorkDataFragment
  implements HasViews, OnViewChangedListener
{
  public static final String IM_GROUP_ID_ARG = "imGroupId";
  public static final String M_GROUP_ID_ARG = "mGroupId";
  public static final String M_OWNER_ID_ARG = "mOwnerId";
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle paramBundle)
  {
    // Installs this fragment's notifier so that registration in init_ reaches it. The saved
    // notifier is put back after super.onCreate.
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }
  
  public View findViewById(int paramInt)
  {
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(paramInt);
  }
  
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // The base class may supply the view. The layout below is inflated only if it returns null,
    // and it is not attached to the parent.
    this.contentView_ = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    if (this.contentView_ == null) {
      this.contentView_ = paramLayoutInflater.inflate(2131427518, paramViewGroup, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    // The fragment may outlive its view, so the root and every bound view are released here.
    this.contentView_ = null;
    this.mGroupListView = null;
    this.昨天 = null;
    this.一周 = null;
    this.本月 = null;
    this.View1Line = null;
    this.View2Line = null;
    this.View3Line = null;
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
  
  public static GroupMemberWorkDataFragment_$FragmentBuilder_ builder()
  {
    return new GroupMemberWorkDataFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews paramHasViews)
  {
    this.mGroupListView = ((BottomRefreshRecyclerView)paramHasViews.findViewById(2131297083));
    this.昨天 = ((TextView)paramHasViews.findViewById(2131298676));
    this.一周 = ((TextView)paramHasViews.findViewById(2131298675));
    this.本月 = ((TextView)paramHasViews.findViewById(2131298677));
    // These three views are bound as plain views and get no listener here.
    this.View1Line = paramHasViews.findViewById(2131296283);
    this.View2Line = paramHasViews.findViewById(2131296284);
    this.View3Line = paramHasViews.findViewById(2131296285);
    // Used only to attach listeners and not stored in fields.
    View localView1 = paramHasViews.findViewById(2131296986);
    View localView2 = paramHasViews.findViewById(2131296456);
    // Each of 昨天, 一周 and 本月 gets its own listener, bxu, bxv and bxw, and each listener holds this
    // fragment.
    if (this.昨天 != null) {
      this.昨天.setOnClickListener(new bxu(this));
    }
    if (this.一周 != null) {
      this.一周.setOnClickListener(new bxv(this));
    }
    if (this.本月 != null) {
      this.本月.setOnClickListener(new bxw(this));
    }
    if (localView1 != null) {
      localView1.setOnClickListener(new bxx(this));
    }
    if (localView2 != null) {
      localView2.setOnClickListener(new bxy(this));
    }
    // initData is left to the base onActivityCreated, which runs it once.
  }
  
  private void injectFragmentArguments_()
  {
    // Null when no arguments were set; all three fields then keep their defaults.
    Bundle localBundle = getArguments();
    if (localBundle != null)
    {
      if (localBundle.containsKey("mGroupId")) {
        // getInt yields 0 if the value under this key is not an int. containsKey only guards the
        // case where the key is missing.
        this.mGroupId = localBundle.getInt("mGroupId");
      }
      if (localBundle.containsKey("imGroupId")) {
        this.imGroupId = localBundle.getString("imGroupId");
      }
      if (localBundle.containsKey("mOwnerId")) {
        this.mOwnerId = localBundle.getString("mOwnerId");
      }
    }
  }
}
