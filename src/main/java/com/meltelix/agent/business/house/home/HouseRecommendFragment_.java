/*
 * Binds the house recommendation screen's views to HouseRecommendFragment's fields and then runs
 * the base class's initView() and init(). It attaches no click listeners of its own. The fragment
 * registers with its own OnViewChangedNotifier in onCreate, keeps the root from onCreateView, and
 * resolves each view from that root when onViewCreated fires onViewChanged. onDestroyView clears
 * the root and all five bound fields.
 */
package com.meltelix.agent.business.house.home;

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

public final class HouseRecommendFragment_ extends HouseRecommendFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public void onCreate(Bundle paramBundle) {
    // Registration in init_ reaches this fragment's notifier only because it is current here; the
    // old one is restored after the base onCreate.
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
    // Inflated only if the base class gives no view.
    if (this.contentView_ == null)
      this.contentView_ = paramLayoutInflater.inflate(2131427545, paramViewGroup, false);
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
    this.mHouseRecommendRv = null;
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

  public static HouseRecommendFragment_$FragmentBuilder_ builder()
  {
    return new HouseRecommendFragment_$FragmentBuilder_();
  }

  public void onViewChanged(HasViews paramHasViews) {
    // mRecyclerView and mHouseRecommendRv are both cast to BottomRefreshRecyclerView but come from
    // different ids.
    this.mRecyclerView = ((BottomRefreshRecyclerView)paramHasViews.findViewById(2131297990));
    this.mTipsTextView = ((TextView)paramHasViews.findViewById(2131297904));
    this.mTitleView = ((LFTitleView)paramHasViews.findViewById(2131298347));
    this.mListSortActionButton = ((ListSortActionButton)paramHasViews.findViewById(2131297462));
    this.mHouseRecommendRv = ((BottomRefreshRecyclerView)paramHasViews.findViewById(2131297245));
    // initView() runs before init(), and both run after every field is set, so each can rely on
    // the bindings (possibly null) being in place.
    initView();
    init();
  }
}
