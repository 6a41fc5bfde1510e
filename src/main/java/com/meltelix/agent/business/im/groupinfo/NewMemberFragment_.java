/*
 * Extends NewMemberFragment to inject its string mGroupId argument and bind mNewMemberListView.
 * onCreate swaps in this fragment's notifier, and init_ registers the fragment and reads mGroupId;
 * the previous notifier is then restored. onCreateView keeps the root view used by findViewById.
 * onViewCreated triggers onViewChanged, which binds the list and sets one click listener.
 * onDestroyView clears the root and the list.
 */
package com.meltelix.agent.business.im.groupinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.byr;

public final class NewMemberFragment_
  extends NewMemberFragment
  implements HasViews, OnViewChangedListener
{
  public static final String M_GROUP_ID_ARG = "mGroupId";
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle paramBundle)
  {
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
    this.contentView_ = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    if (this.contentView_ == null) {
      // Used only when the base onCreateView returns null. The view is not attached to the
      // container here.
      this.contentView_ = paramLayoutInflater.inflate(2131427580, paramViewGroup, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
    // Releases the list with the view, since the fragment itself can stay alive longer.
    this.mNewMemberListView = null;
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
  
  public static NewMemberFragment_$FragmentBuilder_ builder()
  {
    return new NewMemberFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews paramHasViews)
  {
    this.mNewMemberListView = ((BottomRefreshRecyclerView)paramHasViews.findViewById(2131297589));
    // Looked up only to attach byr and not kept. A layout without this id gets no listener.
    View localView = paramHasViews.findViewById(2131296456);
    if (localView != null) {
      localView.setOnClickListener(new byr(this));
    }
    // initData is left to the base onActivityCreated, which runs it once.
  }
  
  private void injectFragmentArguments_()
  {
    Bundle localBundle = getArguments();
    if (localBundle != null)
    {
      // mGroupId is a string here and is read with getString. A null bundle or a missing key
      // leaves the field unchanged.
      if (localBundle.containsKey("mGroupId")) {
        this.mGroupId = localBundle.getString("mGroupId");
      }
    }
  }
}
