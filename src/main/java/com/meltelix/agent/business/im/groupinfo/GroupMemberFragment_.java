/*
 * Extends GroupMemberFragment to inject its three string arguments and bind the list and keyword
 * box. onCreate swaps in this fragment's notifier, and init_ registers the fragment and copies
 * mGroupId, imGroupId and mOwnerId from the arguments; the previous notifier is then restored. The
 * view returned by onCreateView backs findViewById. onViewCreated triggers onViewChanged, which
 * binds mGroupListView and mKeyWordsEt, adds a click listener and a text watcher, and then calls
 * initData. onDestroyView drops the root and both bound views.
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

import unnamed.bxo;
import unnamed.bxp;

public final class GroupMemberFragment_
  extends GroupMemberFragment
  implements HasViews, OnViewChangedListener
{
  public static final String IM_GROUP_ID_ARG = "imGroupId";
  public static final String M_GROUP_ID_ARG = "mGroupId";
  public static final String M_OWNER_ID_ARG = "mOwnerId";
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle paramBundle)
  {
    // Registration in init_ goes to whichever notifier is current, so this one is installed first
    // and the previous one is restored after super.onCreate.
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
      // Fallback layout, used only when the base onCreateView returns null. It is not attached to
      // the container here.
      this.contentView_ = paramLayoutInflater.inflate(2131427517, paramViewGroup, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    // Clears the root and both bound views so they are not held after the view is destroyed.
    this.contentView_ = null;
    this.mGroupListView = null;
    this.mKeyWordsEt = null;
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
  
  public static GroupMemberFragment_$FragmentBuilder_ builder()
  {
    return new GroupMemberFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews paramHasViews)
  {
    this.mGroupListView = ((BottomRefreshRecyclerView)paramHasViews.findViewById(2131297083));
    this.mKeyWordsEt = ((EditText)paramHasViews.findViewById(2131297401));
    View localView = paramHasViews.findViewById(2131296456);
    if (localView != null) {
      localView.setOnClickListener(new bxo(this));
    }
    // Same id as mKeyWordsEt, looked up again as a TextView so the text watcher bxp can be
    // attached to that box.
    TextView localTextView = (TextView)paramHasViews.findViewById(2131297401);
    if (localTextView != null) {
      localTextView.addTextChangedListener(new bxp(this));
    }
    // Runs only after both views are bound and both listeners are set.
    initData();
  }
  
  private void injectFragmentArguments_()
  {
    Bundle localBundle = getArguments();
    if (localBundle != null)
    {
      // Each key is copied only if present, so an absent argument keeps the field's existing
      // value.
      if (localBundle.containsKey("mGroupId")) {
        this.mGroupId = localBundle.getString("mGroupId");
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
