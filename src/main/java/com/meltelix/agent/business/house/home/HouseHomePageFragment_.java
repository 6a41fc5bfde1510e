/*
 * Binds the house home page's views, including a banner, a headline, two recycler lists and four
 * module entries, to HouseHomePageFragment's fields. It then attaches seven click listeners and
 * calls the base init(). Registration with the fragment's own OnViewChangedNotifier happens in
 * onCreate, and onCreateView keeps the root view in contentView_. onViewCreated fires
 * onViewChanged, whose lookups go through findViewById on that root. onDestroyView releases the
 * root and all fourteen bound fields.
 */
package com.meltelix.agent.business.house.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.business.house.home.widget.ModuleView;
import com.meltelix.agent.business.house.home.widget.WKHeadLineView;
import com.youth.banner.Banner;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.AllHouseSourceClickListener;
import unnamed.HouseDynamicMoreClickListener;
import unnamed.HouseHomeClickListener;
import unnamed.HouseHomeSecondClickListener;
import unnamed.MineSourceClickListener;
import unnamed.PublishHouseClickListener;
import unnamed.ScrambleHouseClickListener;

public final class HouseHomePageFragment_ extends HouseHomePageFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public void onCreate(Bundle paramBundle) {
    // This fragment's notifier is current only while init_ and the base onCreate run, so
    // registerOnViewChangedListener attaches to it; the previous notifier is restored so outer
    // code keeps its own.
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }

  public View findViewById(int paramInt)
  {
    // Null before onCreateView and after onDestroyView; a lookup made then stores null in every
    // field and skips every listener.
    if (this.contentView_ == null)
      return null;
    return this.contentView_.findViewById(paramInt);
  }

  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    this.contentView_ = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    // The fragment's own layout is inflated only if the base class returned no view, and it is not
    // attached to the container here.
    if (this.contentView_ == null)
      this.contentView_ = paramLayoutInflater.inflate(2131427527, paramViewGroup, false);
    return this.contentView_;
  }

  public void onDestroyView()
  {
    super.onDestroyView();
    // Clearing the fields keeps the fragment from holding the destroyed view tree; they remain
    // null until the next onViewCreated.
    this.contentView_ = null;
    this.mBanner = null;
    this.mWkHeadlineView = null;
    this.mHouseDynamicRv = null;
    this.mRecommendMoreRv = null;
    this.mNoDyLl = null;
    this.mSwipeRefresh = null;
    this.mHouseDynamicMore = null;
    this.mPublishHouseMv = null;
    this.mScrambleHouse = null;
    this.mMineSource = null;
    this.mAllHouseSource = null;
    this.mLoading = null;
    this.mErrorDyLl = null;
    this.mErrorRecommendMore = null;
  }

  private void init_(Bundle paramBundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static HouseHomePageFragment_$FragmentBuilder_ builder()
  {
    return new HouseHomePageFragment_$FragmentBuilder_();
  }

  public void onViewChanged(HasViews paramHasViews) {
    this.mBanner = ((Banner)paramHasViews.findViewById(2131296470));
    this.mWkHeadlineView = ((WKHeadLineView)paramHasViews.findViewById(2131298614));
    this.mHouseDynamicRv = ((RecyclerView)paramHasViews.findViewById(2131297188));
    this.mRecommendMoreRv = ((RecyclerView)paramHasViews.findViewById(2131297884));
    this.mNoDyLl = ((LinearLayout)paramHasViews.findViewById(2131297659));
    this.mSwipeRefresh = ((SwipeRefreshLayout)paramHasViews.findViewById(2131298250));
    this.mHouseDynamicMore = ((TextViewItem)paramHasViews.findViewById(2131297186));
    this.mPublishHouseMv = ((ModuleView)paramHasViews.findViewById(2131297199));
    this.mScrambleHouse = ((ModuleView)paramHasViews.findViewById(2131298020));
    this.mMineSource = ((ModuleView)paramHasViews.findViewById(2131297530));
    this.mAllHouseSource = ((ModuleView)paramHasViews.findViewById(2131296398));
    this.mLoading = ((LinearLayout)paramHasViews.findViewById(2131297494));
    this.mErrorDyLl = ((RelativeLayout)paramHasViews.findViewById(2131296923));
    this.mErrorRecommendMore = ((RelativeLayout)paramHasViews.findViewById(2131296928));
    // These two views take click listeners but are not stored, so nothing else in the class can
    // reach them.
    View localView = paramHasViews.findViewById(2131297422);
    View localView1 = paramHasViews.findViewById(2131297882);
    // Each listener is set only when its view was found, so a layout lacking one of these ids
    // leaves that action unwired instead of throwing.
    if (this.mPublishHouseMv != null)
      this.mPublishHouseMv.setOnClickListener(new PublishHouseClickListener(this));
    if (localView != null)
      localView.setOnClickListener(new HouseHomeClickListener(this));
    if (this.mScrambleHouse != null)
      this.mScrambleHouse.setOnClickListener(new ScrambleHouseClickListener(this));
    if (this.mMineSource != null)
      this.mMineSource.setOnClickListener(new MineSourceClickListener(this));
    if (this.mAllHouseSource != null)
      this.mAllHouseSource.setOnClickListener(new AllHouseSourceClickListener(this));
    if (this.mHouseDynamicMore != null)
      this.mHouseDynamicMore.setOnClickListener(new HouseDynamicMoreClickListener(this));
    if (localView1 != null)
      localView1.setOnClickListener(new HouseHomeSecondClickListener(this));
    // Called last, after all fields and listeners are in place; init() still has to cope with any
    // field left null by an absent id.
    init();
  }
}
