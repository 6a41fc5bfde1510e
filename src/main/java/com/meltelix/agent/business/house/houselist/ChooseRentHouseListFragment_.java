/*
 * Subclass of ChooseRentHouseListFragment that copies five arguments into inherited fields and
 * binds its views through the AndroidAnnotations notifier API. onCreate registers the fragment on
 * its own notifier and injects the arguments before the parent's onCreate. onCreateView stores the
 * root view that findViewById searches. onViewCreated fires onViewChanged, which binds eight
 * fields, attaches up to three click listeners and calls initView, and onDestroyView releases the
 * bound references.
 */
package com.meltelix.agent.business.house.houselist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.widget.sort.ListSortActionButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.beg;
import unnamed.beh;
import unnamed.bei;

public final class ChooseRentHouseListFragment_
  extends ChooseRentHouseListFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * These argument keys match the strings the builder writes.
   */
  public static final String CHAT_FROM_ARG = "chatFrom";
  public static final String IS_MINE_FILTER_ARG = "isMineFilter";
  public static final String M_ACTION_TYPE_ARG = "mActionType";
  public static final String RELEATION_TYPE_ARG = "releationType";
  public static final String SOURCE_STATUS_ARG = "sourceStatus";
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle bundle)
  {
    // Route view-change registrations made during init to this fragment's notifier
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    // Must run while this fragment's notifier is current, so the registration reaches it, and
    // before super.onCreate, so the parent sees the injected arguments.
    init_(bundle);
    super.onCreate(bundle);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public View findViewById(int id)
  {
    // When there is no content view, before creation or after destruction, every lookup returns
    // null.
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    this.contentView_ = super.onCreateView(inflater, container, bundle);
    if (this.contentView_ == null) {
      // Inflates the same layout id as ChooseNewHouseListFragment_, and only when the parent
      // returns no view.
      this.contentView_ = inflater.inflate(2131427535, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    // Resetting the root makes findViewById return null until a new view is created. Clearing the
    // child references keeps the old hierarchy from being retained.
    this.contentView_ = null;
    this.mRecyclerView = null;
    this.mTipsTextView = null;
    this.mTitleView = null;
    this.mListSortActionButton = null;
    this.topLayout = null;
    this.titleView = null;
    this.mSubmitBtn = null;
    this.titleTv = null;
  }
  
  public void onViewCreated(View view, Bundle bundle)
  {
    super.onViewCreated(view, bundle);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public void onViewChanged(HasViews hasViews)
  {
    this.mRecyclerView = ((BottomRefreshRecyclerView)hasViews.findViewById(2131297990));
    this.mTipsTextView = ((TextView)hasViews.findViewById(2131297904));
    this.mTitleView = ((LFTitleView)hasViews.findViewById(2131298347));
    this.mListSortActionButton = ((ListSortActionButton)hasViews.findViewById(2131297462));
    this.topLayout = ((LinearLayout)hasViews.findViewById(2131298372));
    this.titleView = ((LFTitleView)hasViews.findViewById(2131298340));
    this.mSubmitBtn = ((TextView)hasViews.findViewById(2131298228));
    this.titleTv = ((TextView)hasViews.findViewById(2131298358));
    // These are held only in locals for listener setup, so they are not among the fields cleared
    // in onDestroyView.
    View firstClickView = hasViews.findViewById(2131297307);
    View secondClickView = hasViews.findViewById(2131297300);
    // A listener is attached only when its view is found, and absent ids are skipped.
    if (this.mSubmitBtn != null) {
      this.mSubmitBtn.setOnClickListener(new beg(this));
    }
    if (firstClickView != null) {
      firstClickView.setOnClickListener(new beh(this));
    }
    if (secondClickView != null) {
      secondClickView.setOnClickListener(new bei(this));
    }
    // Runs last, so initView can rely on every field having been assigned, though any of them may
    // be null.
    initView();
  }
  
  private void init_(Bundle bundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
  }
  
  private void injectFragmentArguments_()
  {
    Bundle arguments = getArguments();
    if (arguments != null)
    {
      // Only keys present in the Bundle overwrite fields, so a value never set on the builder
      // keeps the parent's default.
      if (arguments.containsKey("mActionType")) {
        this.mActionType = arguments.getInt("mActionType");
      }
      if (arguments.containsKey("isMineFilter")) {
        this.isMineFilter = arguments.getBoolean("isMineFilter");
      }
      if (arguments.containsKey("sourceStatus")) {
        this.sourceStatus = arguments.getInt("sourceStatus");
      }
      if (arguments.containsKey("releationType")) {
        this.releationType = arguments.getInt("releationType");
      }
      if (arguments.containsKey("chatFrom")) {
        this.chatFrom = arguments.getInt("chatFrom");
      }
    }
  }
  
  public static ChooseRentHouseListFragment_$FragmentBuilder_ builder()
  {
    return new ChooseRentHouseListFragment_$FragmentBuilder_();
  }
}
