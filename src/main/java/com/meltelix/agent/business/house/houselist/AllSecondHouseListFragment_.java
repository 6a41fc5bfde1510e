/*
 * Subclass of AllSecondHouseListFragment that binds its arguments and views through the
 * AndroidAnnotations notifier API. onCreate registers the fragment as a view-change listener and
 * copies Bundle arguments into inherited fields before the parent's onCreate runs. onCreateView
 * keeps the root view in contentView_, which findViewById searches. onViewCreated then fires the
 * notifier, so onViewChanged looks up the child views, attaches a click listener and calls
 * initView. onDestroyView clears the bound references, and handleOnTopSuccess forwards results
 * only while an activity is attached.
 */
package com.meltelix.agent.business.house.houselist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.model.houselist.SecondHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.widget.sort.ListSortActionButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.bdt;

public final class AllSecondHouseListFragment_
  extends AllSecondHouseListFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * These argument keys must match the strings the builder writes and injectFragmentArguments_
   * reads.
   */
  public static final String IS_MINE_FILTER_ARG = "isMineFilter";
  public static final String M_ACTION_TYPE_ARG = "mActionType";
  public static final String ONLY_SECOND_PAGE_ARG = "onlySecondPage";
  public static final String RELEATION_TYPE_ARG = "releationType";
  public static final String SOURCE_STATUS_ARG = "sourceStatus";
  public static final String TOP_HOUSE_ARG = "topHouse";
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle bundle)
  {
    // Route view-change registrations made during init to this fragment's notifier
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    // Injection runs while this fragment's notifier is current, so the listener registration lands
    // on it. It also runs before super.onCreate, so the parent already sees the argument values.
    // The previous notifier is restored afterwards.
    init_(bundle);
    super.onCreate(bundle);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public View findViewById(int id)
  {
    // Returns null before onCreateView or after onDestroyView, so lookups work only while a
    // content view is stored.
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    this.contentView_ = super.onCreateView(inflater, container, bundle);
    if (this.contentView_ == null) {
      // Inflates this fragment's own layout only when the parent supplies no view.
      this.contentView_ = inflater.inflate(2131427540, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    // Clearing the root and the child references keeps the destroyed view hierarchy from being
    // held. They are rebound on the next onViewCreated.
    this.contentView_ = null;
    this.mRecyclerView = null;
    this.mTipsTextView = null;
    this.mTitleView = null;
    this.mListSortActionButton = null;
    this.topLayout = null;
    this.titleView = null;
    this.numNoTopTextView = null;
    this.llNumNoTop = null;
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
    this.numNoTopTextView = ((TextView)hasViews.findViewById(2131298431));
    this.llNumNoTop = ((LinearLayout)hasViews.findViewById(2131297471));
    // A layout without this id yields null, and then no click listener is attached.
    if (this.llNumNoTop != null) {
      this.llNumNoTop.setOnClickListener(new bdt(this));
    }
    // Runs after every field above is assigned, so initView can use them, though any of them may
    // be null if its id is absent.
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
      if (arguments.containsKey("topHouse")) {
        this.topHouse = arguments.getInt("topHouse");
      }
      if (arguments.containsKey("onlySecondPage")) {
        this.onlySecondPage = arguments.getInt("onlySecondPage");
      }
    }
  }
  
  public static AllSecondHouseListFragment_$FragmentBuilder_ builder()
  {
    return new AllSecondHouseListFragment_$FragmentBuilder_();
  }
  
  public void handleOnTopSuccess(SecondHouseListResponse response)
  {
    // Drops the response when the fragment is no longer attached to an activity.
    if (getActivity() != null) {
      super.handleOnTopSuccess(response);
    }
  }
}
