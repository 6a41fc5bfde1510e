/*
 * Subclass of ChooseNewHouseListFragment that injects sourceStatus and chatFrom and binds a list,
 * a tips text, a title, a sort button and a submit button. onCreate registers the fragment on its
 * own notifier and copies the arguments before the parent's onCreate. The root view from
 * onCreateView backs findViewById. onViewCreated triggers onViewChanged, which binds the views,
 * attaches three click listeners and calls initView, and onDestroyView clears the bound fields.
 */
package com.meltelix.agent.business.house.houselist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.widget.sort.ListSortActionButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.bec;
import unnamed.bed;
import unnamed.bee;

public final class ChooseNewHouseListFragment_
  extends ChooseNewHouseListFragment
  implements HasViews, OnViewChangedListener
{
  public static final String CHAT_FROM_ARG = "chatFrom";
  public static final String SOURCE_STATUS_ARG = "sourceStatus";
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle bundle)
  {
    // Route view-change registrations made during init to this fragment's notifier
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(bundle);
    // The arguments are in place before the parent's onCreate, and registration happens while this
    // fragment's notifier is current. The previous notifier is restored afterwards.
    super.onCreate(bundle);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public View findViewById(int id)
  {
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    this.contentView_ = super.onCreateView(inflater, container, bundle);
    if (this.contentView_ == null) {
      // ChooseRentHouseListFragment_ inflates the same layout id, so both fragments share these
      // view ids.
      this.contentView_ = inflater.inflate(2131427535, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
    this.mRecyclerView = null;
    this.mTipsTextView = null;
    this.mTitleView = null;
    this.mListSortActionButton = null;
    this.mSubmitBtn = null;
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
    this.mSubmitBtn = ((TextView)hasViews.findViewById(2131298228));
    // These two views are looked up only to receive click listeners. They are kept in locals, so
    // onDestroyView has nothing to clear for them.
    View firstClickView = hasViews.findViewById(2131297307);
    View secondClickView = hasViews.findViewById(2131297300);
    // Each listener is attached only when its view exists in the layout. A missing id is skipped
    // rather than causing a failure.
    if (this.mSubmitBtn != null) {
      this.mSubmitBtn.setOnClickListener(new bec(this));
    }
    if (firstClickView != null) {
      firstClickView.setOnClickListener(new bed(this));
    }
    if (secondClickView != null) {
      secondClickView.setOnClickListener(new bee(this));
    }
    // Called after binding and listener setup, so initView sees every field assigned.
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
      // Keys absent from the Bundle leave the parent's field values untouched.
      if (arguments.containsKey("sourceStatus")) {
        this.sourceStatus = arguments.getInt("sourceStatus");
      }
      if (arguments.containsKey("chatFrom")) {
        this.chatFrom = arguments.getInt("chatFrom");
      }
    }
  }
  
  public static ChooseNewHouseListFragment_$FragmentBuilder_ builder()
  {
    return new ChooseNewHouseListFragment_$FragmentBuilder_();
  }
}
