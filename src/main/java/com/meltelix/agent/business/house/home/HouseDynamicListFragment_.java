/*
 * Binds the house-dynamic list screen's views to HouseDynamicListFragment's fields, wires one
 * click listener, then starts the base class's init(). The fragment registers with its own
 * OnViewChangedNotifier in onCreate. After onCreateView stores the root in contentView_,
 * onViewCreated triggers onViewChanged, which resolves the views through findViewById.
 * onDestroyView clears the root and every bound field.
 */
package com.meltelix.agent.business.house.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.HouseDynamicClickListener;

public final class HouseDynamicListFragment_ extends HouseDynamicListFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public void onCreate(Bundle paramBundle) {
    // Swapping in this fragment's notifier for the span of init_ and the base onCreate makes the
    // registration land on it; the earlier notifier is put back afterwards.
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }

  public View findViewById(int paramInt)
  {
    if (this.contentView_ == null)
      return null;
    return this.contentView_.findViewById(paramInt);
  }

  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    this.contentView_ = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    // Inflates the fragment's own layout only when the base class returns no view.
    if (this.contentView_ == null)
      this.contentView_ = paramLayoutInflater.inflate(2131427525, paramViewGroup, false);
    return this.contentView_;
  }

  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
    this.mHouseDynamicRv = null;
    this.mViewNetworkErrorDy = null;
    this.mViewNoDataDy = null;
    this.mTitleHouseDynamic = null;
    this.mHouseDynamicSrl = null;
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

  public static HouseDynamicListFragment_$FragmentBuilder_ builder()
  {
    return new HouseDynamicListFragment_$FragmentBuilder_();
  }

  public void onViewChanged(HasViews paramHasViews) {
    this.mHouseDynamicRv = ((RecyclerView)paramHasViews.findViewById(2131297188));
    this.mViewNetworkErrorDy = ((RelativeLayout)paramHasViews.findViewById(2131298563));
    this.mViewNoDataDy = ((RelativeLayout)paramHasViews.findViewById(2131298565));
    this.mTitleHouseDynamic = ((TextView)paramHasViews.findViewById(2131298351));
    this.mHouseDynamicSrl = ((SwipeRefreshLayout)paramHasViews.findViewById(2131297189));
    // This view is looked up only to attach a listener and is not kept in a field; if the id is
    // missing, no listener is set.
    View localView = paramHasViews.findViewById(2131296925);
    if (localView != null)
      localView.setOnClickListener(new HouseDynamicClickListener(this));
    // Runs after every field is assigned, so init() sees the bound views, any of which may be null
    // if its id is absent.
    init();
  }
}
