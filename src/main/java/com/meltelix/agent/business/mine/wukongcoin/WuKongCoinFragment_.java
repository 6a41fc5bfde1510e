/*
 * Adds view binding, click wiring and argument injection to WuKongCoinFragment. In onCreate the
 * fragment registers with its own notifier and copies myWKCoinNum from its arguments before
 * super.onCreate runs. onCreateView stores the root in contentView_, the view findViewById
 * searches. onViewCreated fires the notifier, so onViewChanged binds three TextViewItem fields,
 * gives five views click listeners and calls init(). onDestroyView drops the root and the three
 * fields.
 */
package com.meltelix.agent.business.mine.wukongcoin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldetro.widget2.TextViewItem;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.AccountDetailsClickListener;
import unnamed.RechargeClickListener;
import unnamed.WuKongCoinFirstClickListener;
import unnamed.WuKongCoinSecondClickListener;
import unnamed.WuKongCoinThirdClickListener;

public final class WuKongCoinFragment_
  extends WuKongCoinFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * Argument key shared with the builder's myWKCoinNum setter.
   */
  public static final String MY_WK_COIN_NUM_ARG = "myWKCoinNum";
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public void onCreate(Bundle paramBundle)
  {
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    // init_ runs before super.onCreate, so myWKCoinNum already holds any passed value when the
    // superclass's onCreate executes.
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
    // The layout is inflated only when the superclass returned no view.
    if (this.contentView_ == null)
      this.contentView_ = paramLayoutInflater.inflate(2131427648, paramViewGroup, false);
    return this.contentView_;
  }

  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
    this.mCurrentWuKongCoinTvi = null;
    this.mAccountDetailsTvi = null;
    this.mRechargeTvi = null;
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

  public static WuKongCoinFragment_$FragmentBuilder_ builder()
  {
    return new WuKongCoinFragment_$FragmentBuilder_();
  }

  public void onViewChanged(HasViews paramHasViews)
  {
    this.mCurrentWuKongCoinTvi = ((TextViewItem)paramHasViews.findViewById(2131296765));
    this.mAccountDetailsTvi = ((TextViewItem)paramHasViews.findViewById(2131296299));
    this.mRechargeTvi = ((TextViewItem)paramHasViews.findViewById(2131297878));
    // These three views get listeners but are not kept in fields.
    View localView1 = paramHasViews.findViewById(2131298622);
    View localView2 = paramHasViews.findViewById(2131297678);
    View localView3 = paramHasViews.findViewById(2131298482);
    // Each listener is set only if its view was found, so an id missing from the layout is skipped
    // instead of causing a NullPointerException.
    if (this.mAccountDetailsTvi != null)
      this.mAccountDetailsTvi.setOnClickListener(new AccountDetailsClickListener(this));
    if (this.mRechargeTvi != null)
      this.mRechargeTvi.setOnClickListener(new RechargeClickListener(this));
    if (localView1 != null)
      localView1.setOnClickListener(new WuKongCoinFirstClickListener(this));
    if (localView2 != null)
      localView2.setOnClickListener(new WuKongCoinSecondClickListener(this));
    if (localView3 != null)
      localView3.setOnClickListener(new WuKongCoinThirdClickListener(this));
    init();
  }

  private void injectFragmentArguments_()
  {
    Bundle localBundle = getArguments();
    // Without arguments or without the key, myWKCoinNum keeps the value the superclass gave it;
    // builder().myWKCoinNum(5).build() makes it 5 here.
    if ((localBundle != null) && (localBundle.containsKey("myWKCoinNum")))
      this.myWKCoinNum = localBundle.getInt("myWKCoinNum");
  }
}
